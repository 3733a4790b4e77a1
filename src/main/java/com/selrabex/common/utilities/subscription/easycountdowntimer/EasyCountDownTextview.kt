package com.selrabex.common.utilities.subscription.easycountdowntimer

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import sms.app.messages.app.message.box.message.me.countdown.CountDownCallback
import java.util.Locale

/**
 * A text view that counts down to an end time, showing the time left as HH:MM:SS, and reports
 * each second and the end to its CountDownCallback.
 */
class EasyCountDownTextview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var endTime = 0L
    private var timer: CountDownTimer? = null
    private var callback: CountDownCallback? = null

    /** Sets the end time (milliseconds since the epoch) and starts counting towards it. */
    fun setTime(endTime: Long) {
        this.endTime = endTime
        start()
    }

    fun setOnTick(callback: CountDownCallback?) {
        this.callback = callback
    }

    /** (Re)starts the countdown from now to the end time. */
    fun start() {
        timer?.cancel()
        val left = endTime - System.currentTimeMillis()
        if (left <= 0) {
            show(0)
            callback?.onFinish()
            return
        }
        timer = object : CountDownTimer(left, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                show(millisUntilFinished)
                callback?.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                show(0)
                callback?.onFinish()
            }
        }.start()
    }

    private fun show(millis: Long) {
        val seconds = millis / 1000
        text = String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }
}
