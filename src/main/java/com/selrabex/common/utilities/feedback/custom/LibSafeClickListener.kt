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

    override fun onClick(v: View) {
        // elapsedRealtime is monotonic, so wall-clock changes never shorten or stretch the
        // interval window.
        if (SystemClock.elapsedRealtime() - lastClickTime < interval) return

        lastClickTime = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
