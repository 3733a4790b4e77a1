package sms.app.messages.app.message.box.message.me.sim

import android.content.Context
import sms.app.messages.app.message.box.message.me.data.SimInfo
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore

/** Stores the SIM picked in the SIM list as the selected one. */
object SimNumberManager {
    /**
     * The slot is stored one-based ("selected_sim"), with the SIM's colour; then [onSelected]
     * runs so the list can show the new choice.
     */
    @JvmStatic
    fun selectSim(context: Context, appPreference: PreferenceStore, sim: SimInfo, position: Int, onSelected: () -> Unit) {
        appPreference.writeInt(position + 1, "selected_sim")
        appPreference.writeInt(sim.color, "selected_sim_color")
        onSelected()
    }
}
