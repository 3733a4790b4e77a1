/*
 * Carries one slider entry parsed by Gson; the JSON key link_to_open fills link, and Serializable
 * lets it travel in a Bundle or Intent.
 */
package com.selrabex.common.utilities.subscription.slider

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
class SliderData(
    @SerializedName("asset")
    val asset: String,
    @SerializedName("link_to_open")
    val link: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,

    var indicatorPos: Int
): Serializable
