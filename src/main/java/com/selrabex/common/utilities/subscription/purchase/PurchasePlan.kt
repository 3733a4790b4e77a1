/*
 * Describes how one purchase plan is presented. Gson fills its five text fields and its two
 * integer flags, is_visible and is_selected, from their serialized names. equals and hashCode
 * cover all seven properties, which lets ProductInfo compare and hash its purchasePlan by value.
 */
package com.selrabex.common.utilities.subscription.purchase

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Kept from shrinking so Gson can still reach the fields by reflection.
 */
@Keep
data class PurchasePlan(
    @SerializedName("base_plan") val base_plan: String,
    @SerializedName("duration") val duration: String,
    @SerializedName("offer_desc") val offer_desc: String,
    @SerializedName("offer_label") val offer_label: String,
    @SerializedName("offer_tag") val offer_tag: String,
    @SerializedName("is_visible") var is_visible: Int,
    @SerializedName("is_selected") var is_selected: Int,
) {
    override fun hashCode(): Int {
        var result = base_plan.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + offer_desc.hashCode()
        result = 31 * result + offer_label.hashCode()
        result = 31 * result + offer_tag.hashCode()
        // The Int flags are added as they are. For example, if result is R before this step,
        // is_visible = 1 gives 31 * R + 1. Both flags are vars, so toggling either one changes the
        // hash and equality of an instance already used as a set member or map key.
        result = 31 * result + is_visible
        result = 31 * result + is_selected
        return result
    }

    override fun toString(): String {
        return "PurchasePlan(base_plan=$base_plan, duration=$duration, offer_desc=$offer_desc, offer_label=$offer_label, offer_tag=$offer_tag, is_visible=$is_visible, is_selected=$is_selected)"
    }

    /**
     * Checks field by field in the same order as hashCode and returns false at the first property
     * that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is PurchasePlan) {
            return false
        }

        if (base_plan != other.base_plan) {
            return false
        }
        if (duration != other.duration) {
            return false
        }
        if (offer_desc != other.offer_desc) {
            return false
        }
        if (offer_label != other.offer_label) {
            return false
        }
        if (offer_tag != other.offer_tag) {
            return false
        }
        if (is_visible != other.is_visible) {
            return false
        }
        if (is_selected != other.is_selected) {
            return false
        }


        return true
    }

}
