/*
 * Mutable holder for layout and styling values plus a list of NativeJsonData entries; every
 * property has a default, so an instance can be built with no arguments.
 */
package com.selrabex.common.utilities.ads.model

import androidx.annotation.Keep

@Keep
data class NativeJsonModel(
    var background: String = "",
    var backgroundDrawable: Int? = null,
    var width: Double = 0.0,
    var height: Double = 0.0,
    var screenwidth: Double = 0.0,
    var screenheight: Double = 0.0,
    var radius: Int = 0,
    var elevation: Int = 0,
    var marginleft: Int = 0,
    var marginright: Int = 0,
    var margintop: Int = 0,
    var marginbottom: Int = 0,
    var border_color: String = "",
    var border_width: Int = 0,
    var nativeData: ArrayList<NativeJsonData> = ArrayList()
)
