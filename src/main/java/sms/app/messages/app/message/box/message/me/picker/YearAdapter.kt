/*
 * Lists every year from minYear to maxYear inclusive as a tappable row, with the row for
 * selectedYear marked selected and drawn larger. Position and year map one to one by their offset
 * from minYear. A tap only forwards the year to the listener, so the caller must call selectYear
 * to move the highlight.
 */
package sms.app.messages.app.message.box.message.me.picker

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder

class YearAdapter(
    private val onYearSelectedListener: OnYearSelectedListener
) : BaseAdapter() {

    var minYear: Int = 0
    var maxYear: Int = 0

    var selectedYear: Int = 0
        private set

    fun selectYear(year: Int) {
        val oldYear = selectedYear
        selectedYear = year
        // The old row is refreshed only if it lies in range, such as not for the initial 0; the
        // new year is not checked. With minYear 2000, selecting 2024 refreshes position 24.
        if (oldYear in minYear..maxYear) notifyItemChanged(positionOf(oldYear))
        notifyItemChanged(positionOf(year))
    }

    fun positionOf(year: Int): Int = year - minYear

    override fun getItemCount(): Int = maxYear - minYear + 1

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_year, parent, false)
        return PickerViewHolder(this, itemView)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val pickerHolder = holder as PickerViewHolder
        val year = minYear + position
        val itemView = pickerHolder.itemView as TextView

        itemView.isSelected = pickerHolder.callback.selectedYear == year
        itemView.text = year.toString()
        itemView.textSize = if (pickerHolder.callback.selectedYear == year) 25f else 20f

        itemView.setOnClickListener {
            pickerHolder.callback.onYearSelectedListener(year)
        }
    }

    /** For the shared Java click listener (FeedbackTypeClickListener). */
    companion object {
        @JvmStatic
        fun setSelectedYearField(adapter: YearAdapter, year: Int) {
            adapter.selectedYear = year
        }

        @JvmStatic
        fun getOnYearSelectedListener(adapter: YearAdapter): OnYearSelectedListener = adapter.onYearSelectedListener
    }
}
