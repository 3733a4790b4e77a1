/*
 * Builds the filter rows from string resources in a fixed order, so a row's position is the value
 * stored in preferences and read back by applyFilter's position switch. Tapping a row stores its
 * position at once and, for the custom row, starts the range picker, whose result sets pickedStart
 * and pickedEnd. showRange shows the picked range only while the stored position is the custom
 * row. resetFilter and applyFilter set HomeActivity's date filter, launch ShowOptionsAction on the
 * main scope and dismiss the sheet.
 */
package sms.app.messages.app.message.box.message.me.filter4

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.mainScope
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.homeactions.ShowOptionsAction
import sms.app.messages.app.message.box.message.me.listener.ClickRouter
import sms.app.messages.app.message.box.message.me.mmsmedia.LazyAction
import sms.app.messages.app.message.box.message.me.model.KeyValuePair
import sms.app.messages.app.message.box.message.me.navdrawer.FilterCategoryAdapter
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore
import sms.app.messages.app.message.box.message.me.presenter.home.activity.DateRangePickerDialogActivity
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.types.ValuePair

/**
 * Bottom sheet of the home filter button: a date range (today, all, last 7 days, last 30 days or a
 * picked range). The checked row is kept in "select_filter_pos", which the app's start and a
 * language change reset to 1, the unfiltered row; Apply hands the range to HomeActivity and
 * reloads the list, Reset clears it.
 */
class HomeFilterDialog : BottomSheetDialogFragment() {

    /**
     * Resolved on first use rather than when the fragment is constructed.
     */
    private val appPreference: PreferenceStore by lazy { LazyAction(this, 2).invoke() as PreferenceStore }
    private val filterList = ArrayList<KeyValuePair>()
    private var filterAdapter: FilterCategoryAdapter? = null
    private var pickedStart: Date? = null
    private var pickedEnd: Date? = null
    private var rangeText: TextView? = null
    private lateinit var rangeLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A range passed in the arguments is the starting pick; missing keys leave these null.
        pickedStart = arguments?.getSerializable("startDate") as Date?
        pickedEnd = arguments?.getSerializable("endDate") as Date?
        rangeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // A cancelled picker leaves the earlier range as it was.
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                pickedStart = Date(data.getLongExtra("startDate", 0L))
                pickedEnd = Date(data.getLongExtra("endDate", 0L))
                showRange()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.home_filter_dialog, container, false)
        val homeActivity = requireActivity() as HomeActivity
        // Cleared first so that a recreated view does not add the rows twice.
        filterList.clear()
        // This order fixes the positions: 0 today, 1 all time, 2 last 7 days, 3 last 30 days, 4
        // custom range.
        for (title in listOf(R.string.filter_today, R.string.filter_all_time, R.string.filter_last_7_days,
                R.string.filter_last_30_days, R.string.filter_custom_range)) {
            filterList.add(KeyValuePair(getString(title), title))
        }
        val adapter = FilterCategoryAdapter(filterList, requireContext()) { position: Int ->
            appPreference.writeInt(position, "select_filter_pos")
            filterAdapter?.notifyDataSetChanged()
            if (position == CUSTOM_RANGE) {
                rangeLauncher.launch(Intent(requireContext(), DateRangePickerDialogActivity::class.java))
            }
            Unit
        }
        filterAdapter = adapter
        val list = view.findViewById<RecyclerView>(R.id.rv_filter_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        rangeText = view.findViewById(R.id.tv_filter_range)
        // Shows a range carried in from the arguments when the stored row is already the custom
        // one.
        showRange()
        view.findViewById<View>(R.id.btn_filter_reset).setOnClickListener(HomeClickListener(this, homeActivity, 0))
        view.findViewById<View>(R.id.btn_filter_apply).setOnClickListener(HomeClickListener(this, homeActivity, 1))
        view.findViewById<View>(R.id.iv_filter_close).setOnClickListener(ClickRouter(this, 13))
        return view
    }

    private fun showRange() {
        val start = pickedStart
        val end = pickedEnd
        // Before the view exists there is no text to set, but the dates are still kept for later.
        val text = rangeText ?: return
        // For example, stored position 4 with both dates set shows "start - end" in the medium
        // date style, while position 2 hides the text even with dates picked.
        if (appPreference.readInt("select_filter_pos") == CUSTOM_RANGE && start != null && end != null) {
            val format = DateFormat.getDateInstance(DateFormat.MEDIUM)
            text.text = format.format(start) + " - " + format.format(end)
            text.visibility = View.VISIBLE
        } else {
            text.visibility = View.GONE
        }
    }

    companion object {
        private const val ALL_TIME = 1
        private const val CUSTOM_RANGE = 4

        /** Start of the day [days] days before today. */
        private fun daysAgo(days: Int): Date = Calendar.getInstance().apply {
            // Counting today as one day, a 7-day range starts at daysAgo(6): on the 10th at 15:00
            // that is the 4th at midnight.
            add(Calendar.DAY_OF_YEAR, -days)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time

        @JvmStatic
        fun resetFilter(dialog: HomeFilterDialog, activity: HomeActivity) {
            AppAnalytics.logPrefixedEvent("filter_reset", "click", "home", false)
            // ALL_TIME is stored so that the sheet next opens on the unfiltered row.
            dialog.appPreference.writeInt(ALL_TIME, "select_filter_pos")
            // ValuePair(0, "") with null dates is the no-filter form, the same one applyFilter
            // falls back to.
            HomeActivity.setDateFilter(activity, ValuePair(0, ""), null, null)
            CoroutineLauncher.launch(mainScope, null, ShowOptionsAction(activity, null), 3)
            dialog.dismiss()
        }

        @JvmStatic
        fun applyFilter(dialog: HomeFilterDialog, activity: HomeActivity) {
            val position = dialog.appPreference.readInt("select_filter_pos")
            AppAnalytics.logPrefixedEvent("filter_apply_$position", "click", "home", false)
            val now = Date()
            // Position 1, any unknown position and a custom row with no picked range all end in
            // the no-filter branch.
            val (start, end) = when (position) {
                0 -> Pair(daysAgo(0), now)
                2 -> Pair(daysAgo(6), now)
                3 -> Pair(daysAgo(29), now)
                CUSTOM_RANGE -> Pair(dialog.pickedStart, dialog.pickedEnd)
                else -> Pair(null, null)
            }
            if (start != null && end != null) {
                HomeActivity.setDateFilter(activity, ValuePair(start, end), start, end)
            } else {
                HomeActivity.setDateFilter(activity, ValuePair(0, ""), null, null)
            }
            // The launch follows setDateFilter, so the queued ShowOptionsAction runs after the new
            // filter is set.
            CoroutineLauncher.launch(mainScope, null, ShowOptionsAction(activity, null), 3)
            dialog.dismiss()
        }

        @JvmStatic
        fun cancelFilter(dialog: HomeFilterDialog) {
            dialog.dismiss()
        }
    }
}
