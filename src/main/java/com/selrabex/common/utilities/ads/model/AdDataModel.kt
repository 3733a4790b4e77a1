/*
 * Holds one slot's AdView or NativeAd with its loaded flag, position and lookup key, while
 * equality and hashCode depend on name alone.
 */
package com.selrabex.common.utilities.ads.model

import androidx.annotation.Keep

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd

@Keep
data class AdDataModel(
    val name: String = "AD",
) {
    //to track if the current ad load is completed
    var isAdLoaded = false

    var keyForAdIDFromNativeAdIdModelMap = ""

    var adPosition = -1

    /**
     * Marked transient so serializers that honour the JVM flag skip the live ad objects and keep
     * only the plain fields.
     */
    @Transient
    var mNativeAd: NativeAd? = null

    @Transient
    var mAdView: AdView? = null

    var oldActName: String? = null
    var eventName = ""

    override fun toString(): String {
        return "AdDataModel(name=$name)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdDataModel) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
