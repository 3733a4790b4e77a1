package sms.app.messages.app.message.box.message.me.scheduling

import android.view.View
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity

/**
 * The banner callbacks of the schedule screen: kind 1 (ad loaded) shows the bottom ad container,
 * any other kind (ad failed) hides it.
 */
class ScheduleAdCallback(private val activity: ScheduleActivity, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        activity.binding.flBottomAds.visibility = if (kind == 1) View.VISIBLE else View.GONE
    }
}
