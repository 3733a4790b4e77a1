package sms.app.messages.app.message.box.message.me.defaultapp

import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity

/**
 * Follow-up of the interstitial shown once the app became the default SMS app: kind 1 when the ad
 * finished, kind 2 when there was none to show. Both move on to the home screen.
 */
class DefaultScreenAction(@JvmField val activity: SetAsDefaultScreenActivity, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.finishSetupAndGoHome()
    }
}
