@file:JvmName("DimensionUtils")

package sms.app.messages.app.message.box.message.me.coroutine

import android.content.Context

/** This many density-independent pixels in the screen's pixels. */
fun Int.dpToPx(context: Context): Int = ResultKt.dpToPx(this, context)

/** The same conversion in the call form dpToPx(dp, context). */
@JvmName("dpToPxOf")
fun dpToPx(dp: Int, context: Context): Int = ResultKt.dpToPx(dp, context)
