/*
 * Holds one special subscription plan record as parsed by Gson. Each property is bound to its JSON
 * key through @SerializedName, and @Keep stops shrinking tools from removing or renaming the
 * class.
 */
package com.selrabex.common.utilities.subscription.purchase

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SpecialPlan(
    @SerializedName("key")
    val key: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("offer_desc")
    val offer_desc: String,
    @SerializedName("offer_percent")
    val offer_percent: String,
    @SerializedName("offer_label")
    val offer_label: String,
    @SerializedName("offer_tag")
    val offer_tag: String,
    @SerializedName("offer_id")
    var offer_id: Int,
    @SerializedName("is_visible")
    var is_visible: Int,
    @SerializedName("expire")
    var expire: String
)
