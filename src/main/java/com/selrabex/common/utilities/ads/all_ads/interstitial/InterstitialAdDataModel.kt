/*
 * Holds one interstitial slot's loaded ad together with its loading flag, status code and names.
 */
package com.selrabex.common.utilities.ads.all_ads.interstitial

import androidx.annotation.Keep

import com.google.android.gms.ads.interstitial.InterstitialAd

@Keep
data class InterstitialAdDataModel(
    var name: String = "",
) {
    var mAdInterstitialAd: InterstitialAd? = null
    var oldActName: String? = null

    var isAdLoading = false

    var isAdStatus = -1

    var eventName = ""

    override fun toString(): String {
        return "InterstitialAdDataModel(name=$name)"
    }

    /**
     * Equality and hashCode use only name, so two models sharing a name match as set or map keys
     * even when their loaded ads or status differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InterstitialAdDataModel) return false

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
