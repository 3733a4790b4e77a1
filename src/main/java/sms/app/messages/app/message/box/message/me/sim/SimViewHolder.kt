/*
 * Binds one SIM row of SimListAdapter. The last row hides its divider and gets a larger bottom
 * margin. The row matching the stored 1-based "selected_sim" preference gets an activated leading
 * icon. A click hands the SIM and its bound position to SimNumberManager.selectSim, whose callback
 * rebinds every row through notifyDataSetChanged.
 */
package sms.app.messages.app.message.box.message.me.sim

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import sms.app.messages.app.message.box.message.me.binding.ContactItemBinding
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder
import sms.app.messages.app.message.box.message.me.data.SimInfo

class SimViewHolder(
    val adapter: SimListAdapter,
    private val binding: ContactItemBinding
) : BaseViewHolder(binding.getRootLayout()) {

    /**
     * Captured the first time this holder is bound as the last row. Until then it is null, so the
     * other branch leaves the layout's own margin untouched.
     */
    private var defaultBottomMargin: Int? = null

    fun bind(sim: SimInfo, position: Int) {
        // The last row has no divider and some extra space below it
        if (position == SimListAdapter.getSimList(adapter).size - 1) {
            val divider = binding.dvdSim
            if (divider.visibility != View.GONE) {
                divider.visibility = View.GONE
            }
            binding.getRootLayout().updateLayoutParams<ViewGroup.MarginLayoutParams> {
                if (defaultBottomMargin == null) defaultBottomMargin = bottomMargin
                // This is 20 dp in pixels; for example, a density of 2.75 gives 55.
                bottomMargin = (20 * SimListAdapter.getContext(adapter).resources.displayMetrics.density).toInt()
            }
        } else {
            binding.dvdSim.visibility = View.VISIBLE
            defaultBottomMargin?.let { margin ->
                binding.getRootLayout().updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = margin }
            }
        }

        // The stored SIM selection is 1-based
        if (position == SimListAdapter.getAppPreference(adapter).readIntWithDefault(-1, "selected_sim") - 1) {
            binding.leadingIcon.isActivated = true
        } else {
            binding.leadingIcon.isActivated = false
        }

        binding.nameText.text = (sim.operator ?: "").replaceFirstChar { it.uppercaseChar() }
        binding.title.text = sim.simIndex
        binding.ivSimBg.imageTintList = ColorStateList.valueOf(sim.color)

        binding.getRootLayout().setOnClickListener {
            SimNumberManager.selectSim(
                SimListAdapter.getContext(adapter),
                SimListAdapter.getAppPreference(adapter),
                sim,
                position
            ) {
                adapter.notifyDataSetChanged()
            }
        }
    }
}
