package sms.app.messages.app.message.box.message.me.presenter.contact.scroller

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.SectionIndexer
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
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.DKGRAY
            textAlign = Paint.Align.CENTER
            textSize = 12f * resources.displayMetrics.scaledDensity
        }
        private val barWidth = 24f * resources.displayMetrics.density
        var isVisible = false
            private set

        fun setVisible(visible: Boolean) {
            isVisible = visible
            invalidate()
        }

        private fun sections(): Array<Any?> = (adapter as? SectionIndexer)?.sections ?: emptyArray()

        fun draw(canvas: Canvas) {
            val sections = sections()
            if (!isVisible || sections.isEmpty()) return
            val step = height.toFloat() / sections.size
            val x = width - barWidth / 2
            sections.forEachIndexed { i, section ->
                canvas.drawText(section.toString(), x, step * i + step / 2 + paint.textSize / 3, paint)
            }
        }

        fun contains(x: Float): Boolean = isVisible && x >= width - barWidth

        fun scrollToSectionAt(y: Float) {
            val indexer = adapter as? SectionIndexer ?: return
            val sections = sections()
            if (sections.isEmpty()) return
            val section = (y / height * sections.size).toInt().coerceIn(0, sections.size - 1)
            val position = indexer.getPositionForSection(section)
            (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0) ?: scrollToPosition(position)
        }
    }

    private val scrollHelper = ScrollHelper()
    private val hideRunnable = Runnable { scrollHelper.setVisible(false) }

    fun getScrollHelper(): ScrollHelper = scrollHelper

    fun getHideRunnable(): Runnable = hideRunnable

    override fun draw(c: Canvas) {
        super.draw(c)
        scrollHelper.draw(c)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean =
        (e.action == MotionEvent.ACTION_DOWN && scrollHelper.contains(e.x)) || super.onInterceptTouchEvent(e)

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (scrollHelper.contains(e.x) || e.action == MotionEvent.ACTION_MOVE && scrollHelper.isVisible && e.x >= width * 0.8f) {
            removeCallbacks(hideRunnable)
            scrollHelper.scrollToSectionAt(e.y)
            if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) postDelayed(hideRunnable, 1000)
            return true
        }
        return super.onTouchEvent(e)
    }

    companion object {
        /** Redraws the bar, e.g. after the adapter's sections changed. */
        @JvmStatic
        fun updateScroller(view: IndexFastScrollRecyclerView) = view.invalidate()
    }
}
