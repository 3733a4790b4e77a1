package com.selrabex.common.utilities.feedback.custom

import android.os.SystemClock
import android.view.View
import androidx.annotation.Keep

@Keep
class LibSafeClickListener(
    private val interval: Int = 1000,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    /** As Java callers pass the interval: bit 0 of mask set takes the default of 1000 ms instead. */
    constructor(interval: Int, onSafeClick: (View) -> Unit, mask: Int, unused: Any?) : this(if (mask and 1 != 0) 1000 else interval, onSafeClick)

    override fun onClick(v: View) {
        // elapsedRealtime is monotonic, so wall-clock changes never shorten or stretch the
        // interval window.
        if (SystemClock.elapsedRealtime() - lastClickTime < interval) return

        lastClickTime = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
