/*
 * Holds one subscription product's pricing, billing-period and trial data as a Gson-mapped record
 * that can also be passed between Android components as a Parcelable. Gson fills the fields by
 * reflection using the serialized names. writeToParcel writes, and the Parcel constructor reads,
 * the thirteen scalar fields in one fixed order, while the three nested objects and baseKey are
 * not parcelled. equals and hashCode cover all seventeen properties, so a rebuilt instance can
 * equal its source only when the source had null nested objects and a null baseKey.
 */
package com.selrabex.common.utilities.subscription.purchase

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import sms.app.messages.app.message.box.message.me.billing.Product
import sms.app.messages.app.message.box.message.me.billing2.ProductInfoCreator

@Keep
data class ProductInfo(
    @Expose val id: String,
    @Expose
    @SerializedName("type")
    val type: String,
    @Expose
    @SerializedName("formatted_price")
    val basePlanId: String,
    @Expose
    @SerializedName("base_plan")
    val offer_token: String,
    @Expose
    @SerializedName("offer_token")
    val formattedPrice: String,
    @Expose
    @SerializedName("price_per_day")
    val pricePerDay: Float,
    @Expose
    @SerializedName("price_amount_micros")
    val priceAmountMicros: Long,
    @Expose
    @SerializedName("price_currency_code")
    val priceCurrencyCode: String,
    @Expose
    @SerializedName("billing_period")
    val billingPeriod: String,
    @Expose
    @SerializedName("billing_period_in_days")
    val billingPeriodInDays: Float,
    @Expose
    @SerializedName("free_trial_period")
    val freeTrialPeriod: String,
    @Expose
    @SerializedName("free_trial_in_days")
    val freeTrialInDays: Float,
    @Expose
    @SerializedName("renewal_time")
    var renewalTime:Long,
    @Expose
    @SerializedName("product_detail")
    val productDetail: Product?,
    @Expose
    @SerializedName("purchase_plan")
    val purchasePlan: PurchasePlan?,
    @SerializedName("special_plan")
    @Expose
    val specialPlan: SpecialPlan?,
    @Expose
    val baseKey: String? = null

) : Parcelable {
    // Only the scalar fields are parcelled; the nested objects come back as null.
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readFloat(),
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readFloat(),
        parcel.readString().toString(),
        parcel.readFloat(),
        parcel.readLong(),
        null,
        null,
        null,
        null
    )

    /**
     * Folds every property into a 31-based polynomial in declaration order, with a null nested
     * object or null baseKey counting as 0. For example, after the first two steps result is 31 *
     * id.hashCode() + type.hashCode(). renewalTime is a var, so changing it changes the hash of an
     * instance already stored in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + basePlanId.hashCode()
        result = 31 * result + offer_token.hashCode()
        result = 31 * result + formattedPrice.hashCode()
        result = 31 * result + pricePerDay.hashCode()
        result = 31 * result + priceAmountMicros.hashCode()
        result = 31 * result + priceCurrencyCode.hashCode()
        result = 31 * result + billingPeriod.hashCode()
        result = 31 * result + billingPeriodInDays.hashCode()
        result = 31 * result + freeTrialPeriod.hashCode()
        result = 31 * result + freeTrialInDays.hashCode()
        result = 31 * result + renewalTime.hashCode()
        result = 31 * result + (productDetail?.hashCode() ?: 0)
        result = 31 * result + (purchasePlan?.hashCode() ?: 0)
        result = 31 * result + (specialPlan?.hashCode() ?: 0)
        result = 31 * result + (baseKey?.hashCode() ?: 0)
        return result
    }

    /**
     * The nested productDetail, purchasePlan and specialPlan are rendered through their own
     * toString, or as null.
     */
    override fun toString(): String {
        return "ProductInfo(id=$id, type=$type, basePlanId=$basePlanId, offer_token=$offer_token, formattedPrice=$formattedPrice, pricePerDay=$pricePerDay, priceAmountMicros=$priceAmountMicros, priceCurrencyCode=$priceCurrencyCode, billingPeriod=$billingPeriod, billingPeriodInDays=$billingPeriodInDays, freeTrialPeriod=$freeTrialPeriod, freeTrialInDays=$freeTrialInDays, renewalTime=$renewalTime, productDetail=$productDetail, purchasePlan=$purchasePlan, specialPlan=$specialPlan, baseKey=$baseKey)"
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares the same seventeen properties that hashCode folds in, returning false at the first
     * mismatch, so the two methods stay in step for the fields this class owns.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ProductInfo) {
            return false
        }

        if (id != other.id) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (basePlanId != other.basePlanId) {
            return false
        }
        if (offer_token != other.offer_token) {
            return false
        }
        if (formattedPrice != other.formattedPrice) {
            return false
        }
        // Floats go through compareTo, so NaN equals NaN and 0.0 differs from -0.0, which matches
        // how Float.hashCode treats those values.
        if (pricePerDay.compareTo(other.pricePerDay) != 0) {
            return false
        }
        if (priceAmountMicros != other.priceAmountMicros) {
            return false
        }
        if (priceCurrencyCode != other.priceCurrencyCode) {
            return false
        }
        if (billingPeriod != other.billingPeriod) {
            return false
        }
        if (billingPeriodInDays.compareTo(other.billingPeriodInDays) != 0) {
            return false
        }
        if (freeTrialPeriod != other.freeTrialPeriod) {
            return false
        }
        if (freeTrialInDays.compareTo(other.freeTrialInDays) != 0) {
            return false
        }
        if (renewalTime != other.renewalTime) {
            return false
        }
        // Nested objects are compared with their own equals, and two nulls count as equal.
        if (productDetail != other.productDetail) {
            return false
        }
        if (purchasePlan != other.purchasePlan) {
            return false
        }
        if (specialPlan != other.specialPlan) {
            return false
        }
        if (baseKey != other.baseKey) {
            return false
        }


        return true
    }

    /**
     * The writes must follow the order the Parcel constructor reads, because inserting, dropping
     * or reordering one shifts every later read onto the wrong field. baseKey is not written
     * either, so it also comes back null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(basePlanId)
        parcel.writeString(offer_token)
        parcel.writeString(formattedPrice)
        parcel.writeFloat(pricePerDay)
        parcel.writeLong(priceAmountMicros)
        parcel.writeString(priceCurrencyCode)
        parcel.writeString(billingPeriod)
        parcel.writeFloat(billingPeriodInDays)
        parcel.writeString(freeTrialPeriod)
        parcel.writeFloat(freeTrialInDays)
        parcel.writeLong(renewalTime)
    }

    companion object {
        @JvmField
        val CREATOR = ProductInfoCreator()
    }
}
