package sms.app.messages.app.message.box.message.me.presenter.starred.activity

import android.app.Activity
import android.widget.FrameLayout

/**
 * The banner call of the starred screen, in the argument names that screen passes: the same
 * request as me.ads2.loadBannerAd; callback runs when the banner fails (it hides the container),
 * descriptionCallback when it loads (it shows the container).
 */
internal fun loadBannerAd(
    activity: Activity,
    screenName: String,
    isEnabled: Boolean,
    adContainer: FrameLayout,
    callback: Function0<*>,
    descriptionCallback: Function0<*>
) = sms.app.messages.app.message.box.message.me.ads2.loadBannerAd(
    activity, screenName, isEnabled = isEnabled, container = adContainer,
    onAdLoaded = descriptionCallback, onAdFailed = callback
)
