/*
 * Shows one of three guide dialogs, chosen by the integer extra guide_type, and ties each dialog's
 * lifetime to the activity. onCreate first turns off open ads for non-premium users on a validated
 * network. It then builds, stores and shows the chosen dialog, each with a GuideDismissListener.
 * Types 2 and 3 also set window flag 1024 and post a TaskRunner six seconds later. onDestroy turns
 * open ads back on under the same check, dismisses any dialog it kept and only then calls super.
 * The companion getters let other classes reach the overlay and schedule-alarm dialogs.
 */
package sms.app.messages.app.message.box.message.me.presenter.permissionguide

import android.app.Dialog
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.selrabex.common.utilities.ads.AdModuleController
import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.guide.DefaultSmsAnimeDialog
import sms.app.messages.app.message.box.message.me.guide.GuideDismissListener
import sms.app.messages.app.message.box.message.me.guide.OverlayGuideDialog
import sms.app.messages.app.message.box.message.me.guide.ScheduleAlarmGuideDialog
import sms.app.messages.app.message.box.message.me.streams.TaskRunner

class GuideActivity : MessageBaseActivity() {
    /**
     * Each dialog field stays null unless its guide type was shown. onDestroy dismisses any that
     * are set, and the companion getters read the first two.
     */
    private var scheduleAlarmPermDialog: ScheduleAlarmGuideDialog? = null
    private var guideAnimeDialog: OverlayGuideDialog? = null
    private var defaultSmsAnimeDialog: DefaultSmsAnimeDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)
        // Open ads are switched off only when the user is not premium and the active network
        // reports capability 16. A missing network or null capabilities leaves the ad setting
        // unchanged.
        if (!PremiumChecker(this@GuideActivity).isPremium()) {
            val systemService = getSystemService("connectivity") as ConnectivityManager
            val activeNetwork = systemService.activeNetwork
            val cap = systemService.getNetworkCapabilities(activeNetwork)
            // 16 is NET_CAPABILITY_VALIDATED
            if (cap != null && cap.hasCapability(16)) {
                AdModuleController.with().setCanShowOpenAd(false)
            }
        }
        // A missing extra gives 0, which matches no branch. In that case, or for any value other
        // than 1 to 3, only the empty layout is shown and nothing finishes the activity.
        val switchValue = intent.getIntExtra("guide_type", 0)
        when (switchValue) {
            1 -> {
                // The dialog calls this to finish the activity, so closing the guide also closes
                // the screen behind it.
                val callback: () -> Unit = {
                    finish()
                }
                val dialog = DefaultSmsAnimeDialog(this@GuideActivity, callback)
                defaultSmsAnimeDialog = dialog
                dialog.setCanceledOnTouchOutside(false)
                // show() is skipped once the activity is finishing, so no dialog is shown over a
                // screen that is going away.
                if (!isFinishing) {
                    dialog.show()
                }
                // Unlike types 2 and 3, this dismiss listener is attached after show() and uses
                // code 0 instead of 1.
                defaultSmsAnimeDialog?.setOnDismissListener(GuideDismissListener(this, 0))
            }
            2 -> {
                window.setFlags(1024, 1024)
                val dialog = OverlayGuideDialog(this@GuideActivity, R.style.GuideDialog)
                guideAnimeDialog = dialog
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.setOnDismissListener(GuideDismissListener(this, 1))
                if (!isFinishing) {
                    dialog.show()
                }
                // Runs TaskRunner code 16 after 6000 ms on this thread's looper. myLooper() is
                // non-null here because onCreate runs on the main thread.
                Handler(Looper.myLooper()!!).postDelayed(TaskRunner(this, 16), 6000)
            }
            3 -> {
                window.setFlags(1024, 1024)
                val dialog = ScheduleAlarmGuideDialog(this@GuideActivity, R.style.GuideDialog)
                scheduleAlarmPermDialog = dialog
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.setOnDismissListener(GuideDismissListener(this, 1))
                if (!isFinishing) {
                    dialog.show()
                }
                Handler(Looper.myLooper()!!).postDelayed(TaskRunner(this, 16), 6000)
            }
        }
    }

    /**
     * Open ads are turned back on only if the network is validated at this moment. The stored
     * dialogs are dismissed before super.onDestroy, so none stays attached to the destroyed
     * window.
     */
    override fun onDestroy() {
        if (!PremiumChecker(this@GuideActivity).isPremium()) {
            val systemService = getSystemService("connectivity") as ConnectivityManager
            val activeNetwork = systemService.activeNetwork
            val cap = systemService.getNetworkCapabilities(activeNetwork)
            if (cap != null && cap.hasCapability(16)) {
                AdModuleController.with().setCanShowOpenAd(true)
            }
        }
        scheduleAlarmPermDialog?.dismiss()
        guideAnimeDialog?.dismiss()
        defaultSmsAnimeDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * These static accessors return the overlay and schedule-alarm dialogs as plain Dialog. Each
     * is null when its guide type was not the one shown.
     */
    companion object {
        @JvmStatic
        fun getScheduleAlarmPermDialog(activity: GuideActivity): Dialog? = activity.scheduleAlarmPermDialog

        @JvmStatic
        fun getGuideAnimeDialog(activity: GuideActivity): Dialog? = activity.guideAnimeDialog
    }
}
