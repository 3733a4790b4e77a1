/*
 * Draws a column of section labels over the right edge of a RecyclerView and turns touches on that
 * column into jumps to the matching adapter position. ScrollHelper holds the drawing state and the
 * mapping from touch height to section. The view's draw override paints it on top of the rows, and
 * the touch overrides send taps and drags on the bar to scrollToSectionAt. A posted hideRunnable
 * clears the highlighted section and hides the bar one second after the finger lifts, and every
 * new bar touch cancels that pending hide first. Labels are read from the adapter on each frame,
 * so a changed adapter only needs a redraw.
 */
package sms.app.messages.app.message.box.message.me.presenter.contact.scroller

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.SectionIndexer
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Contact list with an index bar at its right edge: the section letters of an adapter that is a
 * SectionIndexer. Touching a letter jumps to its section; the bar shows while the list scrolls and
 * hides again after it settles.
 */
class IndexFastScrollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /** Draws the bar and maps touches on it to sections. */
    inner class ScrollHelper {
        /**
         * Converts the dp-valued fields to pixels: barWidth, the margins, the corner radius and
         * the preview box are all multiplied by it when used.
         */
        private val density = resources.displayMetrics.density
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.DKGRAY
            textAlign = Paint.Align.CENTER
            textSize = 12f * resources.displayMetrics.scaledDensity
        }
        /**
         * Starts transparent with a base alpha of 0, so until setBarColor is called the bar
         * background draws nothing and only the labels show.
         */
        private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.TRANSPARENT }
        /**
         * Keeps the colour's own alpha apart so draw can scale it by barAlpha on each frame; for
         * example, a base of 200 and a barAlpha of 0.5 give 100.
         */
        private var barBaseAlpha = Color.alpha(Color.TRANSPARENT)
        private val previewPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
        private val previewTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
            textSize = 40f * resources.displayMetrics.scaledDensity
        }
        private val barWidth = 24f * density
        var isVisible = false
            private set
        var alwaysVisible = false
        var previewVisible = true
        var highlightVisible = true
        var highlightColor = Color.BLUE
        var cornerRadius = 0f
        var horizontalMargin = 0f
        var topMargin = 0f
        var bottomMargin = 0f
        var barAlpha = 1f
        /** The section under the finger, -1 when none is touched. */
        var currentSection = -1

        /**
         * Only sets the flag and requests a redraw; draw and contains both read the flag OR-ed
         * with alwaysVisible.
         */
        fun setVisible(visible: Boolean) {
            isVisible = visible
            invalidate()
        }

        fun setTextColor(color: Int) { paint.color = color }
        fun setTextSize(sp: Int) { paint.textSize = sp * resources.displayMetrics.scaledDensity }
        fun setBarColor(color: Int) { barPaint.color = color; barBaseAlpha = Color.alpha(color) }
        fun setPreviewColor(color: Int) { previewPaint.color = color }
        fun setPreviewTextColor(color: Int) { previewTextPaint.color = color }

        /**
         * Read fresh on every call. An adapter that is not a SectionIndexer, or a null sections
         * array, gives an empty array, and that turns off both drawing and scrolling.
         */
        private fun sections(): Array<Any?> = (adapter as? SectionIndexer)?.sections ?: emptyArray()

        /**
         * The bar is barWidth wide, inset from the right edge by horizontalMargin, and spans the
         * view's height less the top and bottom margins, all converted from dp here.
         */
        private fun barRect() = RectF(
            width - barWidth - horizontalMargin * density, topMargin * density,
            width - horizontalMargin * density, height - bottomMargin * density
        )

        fun draw(canvas: Canvas) {
            val sections = sections()
            if (!(isVisible || alwaysVisible) || sections.isEmpty()) return
            val bar = barRect()
            // Margins larger than the view leave a zero or negative height, so nothing is drawn.
            if (bar.height() <= 0f) return
            barPaint.alpha = (barAlpha * barBaseAlpha).toInt()
            canvas.drawRoundRect(bar, cornerRadius * density, cornerRadius * density, barPaint)
            // Each section gets an equal slice. A 260 px bar with 26 sections gives 10 px rows;
            // label i sits at the middle of its row, lowered by a third of the text size so the
            // glyphs look centred on the baseline.
            val step = bar.height() / sections.size
            // Saved so the highlight colour of one label does not carry over to later labels or
            // frames; it is restored after the loop.
            val textColor = paint.color
            sections.forEachIndexed { i, section ->
                paint.color = if (highlightVisible && i == currentSection) highlightColor else textColor
                canvas.drawText(section.toString(), bar.centerX(), bar.top + step * i + step / 2 + paint.textSize / 3, paint)
            }
            paint.color = textColor
            // The preview is a 64 dp rounded square centred in the whole view, shown only while
            // currentSection is a valid index.
            if (previewVisible && currentSection in sections.indices) {
                val size = 64f * density
                val left = (width - size) / 2
                val top = (height - size) / 2
                canvas.drawRoundRect(RectF(left, top, left + size, top + size), 8f * density, 8f * density, previewPaint)
                canvas.drawText(sections[currentSection].toString(), width / 2f, top + size / 2 + previewTextPaint.textSize / 3, previewTextPaint)
            }
        }

        /**
         * Tests only the x coordinate, so a touch at any height in the right column counts as a
         * bar touch while the bar is shown.
         */
        fun contains(x: Float): Boolean = (isVisible || alwaysVisible) && x >= barRect().left

        fun scrollToSectionAt(y: Float) {
            val indexer = adapter as? SectionIndexer ?: return
            val sections = sections()
            if (sections.isEmpty()) return
            val bar = barRect()
            // Maps y linearly onto the sections. With bar top 0, height 260 and 26 sections, y =
            // 135 gives 13.5, truncated to 13; touches above or below the bar clamp to 0 or 25.
            val section = ((y - bar.top) / bar.height() * sections.size).toInt().coerceIn(0, sections.size - 1)
            currentSection = section
            val position = indexer.getPositionForSection(section)
            (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0) ?: scrollToPosition(position)
            invalidate()
        }
    }

    private val scrollHelper = ScrollHelper()
    /**
     * Clearing currentSection also removes the highlight and the preview, not just the bar.
     */
    private val hideRunnable = Runnable {
        scrollHelper.currentSection = -1
        scrollHelper.setVisible(false)
    }

    fun getScrollHelper(): ScrollHelper = scrollHelper

    fun getHideRunnable(): Runnable = hideRunnable

    /** The setters below take colour resource ids; margins are in dp, text sizes in sp. */
    fun setPreviewTextColor(colorRes: Int) = scrollHelper.setPreviewTextColor(ContextCompat.getColor(context, colorRes))

    fun setPreviewColor(colorRes: Int) = scrollHelper.setPreviewColor(ContextCompat.getColor(context, colorRes))

    fun setIndexBarColor(colorRes: Int) = scrollHelper.setBarColor(ContextCompat.getColor(context, colorRes))

    fun setIndexBarCornerRadius(radius: Int) { scrollHelper.cornerRadius = radius.toFloat() }

    fun setPreviewVisibility(visible: Boolean) { scrollHelper.previewVisible = visible }

    fun setIndexbarHorizontalMargin(margin: Float) { scrollHelper.horizontalMargin = margin }

    fun setIndexbarTopMargin(margin: Float) { scrollHelper.topMargin = margin }

    fun setIndexbarBottomMargin(margin: Float) { scrollHelper.bottomMargin = margin }

    fun setIndexTextSize(size: Int) = scrollHelper.setTextSize(size)

    fun setIndexBarHighLightTextVisibility(visible: Boolean) { scrollHelper.highlightVisible = visible }

    fun setIndexbarHighLightTextColor(colorRes: Int) { scrollHelper.highlightColor = ContextCompat.getColor(context, colorRes) }

    fun setIndexBarTextColor(colorRes: Int) = scrollHelper.setTextColor(ContextCompat.getColor(context, colorRes))

    fun setIndexBarTransparentValue(value: Float) { scrollHelper.barAlpha = value }

    /** With true the bar stays shown; with false it shows only while the list scrolls. */
    fun setIndexBarVisibility(visible: Boolean) {
        scrollHelper.alwaysVisible = visible
        invalidate()
    }

    /**
     * The helper draws after super.draw, so the bar and preview lie over the rows.
     */
    override fun draw(c: Canvas) {
        super.draw(c)
        scrollHelper.draw(c)
    }

    /**
     * Claiming a DOWN on the bar keeps RecyclerView from starting its own drag, so the rest of the
     * gesture reaches onTouchEvent.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean =
        (e.action == MotionEvent.ACTION_DOWN && scrollHelper.contains(e.x)) || super.onInterceptTouchEvent(e)

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // A drag that drifts left of the bar keeps scrolling while it stays in the right fifth of
        // the view and the bar is shown.
        if (scrollHelper.contains(e.x) || e.action == MotionEvent.ACTION_MOVE && scrollHelper.isVisible && e.x >= width * 0.8f) {
            // Every bar event cancels the pending hide, so the bar cannot vanish in the middle of
            // a drag.
            removeCallbacks(hideRunnable)
            scrollHelper.scrollToSectionAt(e.y)
            if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) postDelayed(hideRunnable, 1000)
            return true
        }
        // A gesture that ends off the bar while a section is still highlighted reschedules the
        // hide.
        if ((e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) && scrollHelper.currentSection != -1) {
            removeCallbacks(hideRunnable)
            postDelayed(hideRunnable, 1000)
        }
        return super.onTouchEvent(e)
    }

    companion object {
        /** Redraws the bar, e.g. after the adapter's sections changed. */
        @JvmStatic
        fun updateScroller(view: IndexFastScrollRecyclerView) = view.invalidate()
    }
}
