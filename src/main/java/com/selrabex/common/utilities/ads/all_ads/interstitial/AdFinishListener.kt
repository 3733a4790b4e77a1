/*
 * Ad outcome callbacks with empty default bodies, so subclasses override only the events they
 * need.
 */
package com.selrabex.common.utilities.ads.all_ads.interstitial

import androidx.annotation.Keep

@Keep
abstract class AdFinishListener {
    open fun adLoaded() {}
    open fun adFreeOrDisabled() {}
    open fun adFinished() {}
    open fun adFailed() {}
    open fun adException() {}
    open fun adSkipped() {}
}
