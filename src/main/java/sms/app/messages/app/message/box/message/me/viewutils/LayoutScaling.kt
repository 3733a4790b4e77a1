package sms.app.messages.app.message.box.message.me.viewutils

import android.graphics.Color
import android.view.View
import android.view.ViewGroup

/**
 * Scales a template value onto the real size: value is given against templateSize and the result
 * is the same share of actualSize, e.g. 20 of 360 onto 1080 gives 60.
 */
fun scaleDimension(templateSize: Int, actualSize: Int, value: Int): Int =
    if (templateSize == 0) value else (value.toLong() * actualSize / templateSize).toInt()

/**
 * Sets the size (a pixel size, or MATCH_PARENT/WRAP_CONTENT) and the margins. The view's own
 * margin params are kept and changed when it has them, so the parent's kind of params stays.
 */
fun View.setLayoutParams(
    width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: ViewGroup.MarginLayoutParams(width, height)
    params.width = width
    params.height = height
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

/** Sets the background from a colour string such as "#4C88F7"; an empty string leaves it as it is. */
fun View.applyBackgroundColor(color: String?) {
    if (!color.isNullOrEmpty()) {
        setBackgroundColor(Color.parseColor(color))
    }
}
