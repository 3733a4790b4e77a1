/*
 * Helpers for ad settings and view visibility. resolveAdType maps a setting string to an integer
 * ad-type resource by comparing it against string resources. hideView and showView switch a view
 * between gone and visible. toAny parses a JSON string into the requested class with a new Gson
 * instance.
 */
package com.selrabex.common.utilities.ads.utils

import android.app.Activity
import android.view.View

import androidx.annotation.Keep

import com.google.gson.Gson

import sms.app.messages.app.message.box.message.me.R

/**
 * Branches are tried top to bottom and the first equal string wins, so if two resources held the
 * same text the later branch could never be reached. Only the input is lowercased, and the
 * resource strings are compared as stored, so a resource string with uppercase letters never
 * matches.
 */
fun Activity.resolveAdType(bannerAdControl: String): Int {
    return when {
        // lowercase() uses the root locale, so the comparison does not change with the device
        // language.
        bannerAdControl.lowercase() == resources.getString(R.string.ADLIB_CONST_INTERSTITIAL) -> {
            resources.getInteger(R.integer.OPTION_AD_TYPE_INTERSTITIAL)
        }

        bannerAdControl.lowercase() == resources.getString(R.string.ADLIB_CONST_REWARD) -> {
            resources.getInteger(R.integer.OPTION_AD_TYPE_REWARD)
        }

        bannerAdControl.lowercase() == resources.getString(R.string.ADLIB_CONST_REWARD_INTERSTITIAL) -> {
            resources.getInteger(R.integer.OPTION_AD_TYPE_REWARD_INTERSTITIAL)
        }

        bannerAdControl.lowercase() == resources.getString(R.string.ADLIB_CONST_BOTH) -> {
            resources.getInteger(R.integer.OPTION_AD_TYPE_BOTH)
        }

        bannerAdControl.lowercase() == resources.getString(R.string.ADLIB_CONST_BANNER) -> {
            resources.getInteger(R.integer.OPTION_AD_TYPE_BANNER)
        }

        bannerAdControl.lowercase() == resources.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER) -> {
            resources.getInteger(R.integer.OPTION_AD_TYPE_ADAPTIVE_BANNER)
        }

        bannerAdControl.lowercase() == resources.getString(R.string.ADLIB_CONST_LARGE_BANNER) -> {
            resources.getInteger(R.integer.OPTION_AD_TYPE_LARGE_BANNER)
        }

        bannerAdControl.lowercase() == resources.getString(R.string.ADLIB_CONST_SQUARE_BANNER) -> {
            resources.getInteger(R.integer.OPTION_AD_TYPE_SQUARE_BANNER)
        }

        bannerAdControl.lowercase() == resources.getString(R.string.ADLIB_CONST_BIG_NATIVE) -> {
            resources.getInteger(R.integer.OPTION_AD_TYPE_BIG_NATIVE)
        }

        bannerAdControl.lowercase() == resources.getString(R.string.ADLIB_CONST_SMALL_NATIVE) -> {
            resources.getInteger(R.integer.OPTION_AD_TYPE_SMALL_NATIVE)
        }
        bannerAdControl.lowercase() == resources.getString(R.string.ADLIB_CONST_MEDIUM_NATIVE) -> {
            resources.getInteger(R.integer.OPTION_AD_TYPE_MEDIUM_NATIVE)
        }

        bannerAdControl.lowercase() == resources.getString(R.string.ADLIB_CONST_NONE) -> {
            resources.getInteger(R.integer.OPTION_AD_TYPE_NONE)
        }

        bannerAdControl.lowercase() == resources.getString(R.string.ADLIB_CONST_APPOPEN) -> {
            resources.getInteger(R.integer.OPTION_AD_TYPE_APPOPEN)
        }

        else -> {
            // Empty, unknown or misspelled input gets the same value as an explicit none setting.
            resources.getInteger(R.integer.OPTION_AD_TYPE_NONE)
        }
    }
}

/**
 * GONE rather than INVISIBLE, so the view also gives up its layout space.
 */
fun View.hideView() {
    this.visibility = View.GONE
}

fun View.showView() {
    this.visibility = View.VISIBLE
}

/**
 * Malformed JSON makes Gson throw JsonSyntaxException rather than return a default value.
 */
@Keep
fun <T> String.toAny(cls: Class<T>): T = Gson().fromJson(this, cls)
