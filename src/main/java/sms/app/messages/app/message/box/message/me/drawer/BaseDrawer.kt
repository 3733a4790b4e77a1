package sms.app.messages.app.message.box.message.me.drawer

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.Paint
import sms.app.messages.app.message.box.message.me.options.IndicatorOptions

/**
 * Draws a page indicator from its options with one anti-aliased paint. The slider widths are read
 * from the options at each draw, and argbEvaluator blends the two colours while a page scrolls.
 */
abstract class BaseDrawer(protected val indicatorOptions: IndicatorOptions) {
    protected val paint: Paint = Paint().apply { isAntiAlias = true }

    protected val argbEvaluator: ArgbEvaluator? = ArgbEvaluator()

    protected val normalWidth: Float
        get() = indicatorOptions.getNormalWidth()

    protected val selectedWidth: Float
        get() = indicatorOptions.getSelectedWidth()

    /** True when the selected slider is as wide as the others, so it can move over them. */
    protected val isVisible: Boolean
        get() = normalWidth == selectedWidth

    abstract fun onDraw(canvas: Canvas)
}
