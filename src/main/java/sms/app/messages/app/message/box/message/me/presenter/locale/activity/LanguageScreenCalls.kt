package sms.app.messages.app.message.box.message.me.presenter.locale.activity

import android.app.Activity
import android.widget.FrameLayout
import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity
import com.selrabex.common.utilities.ads.model.AdDataModel

/**
 * The banner call of the language screen, in the argument names that screen passes: the same
 * request as me.ads2.loadBannerAd (name is the screen name, title the ad key, enable the remote
 * switch, forInternalScreen a square banner, scope the ad data, preLoad a collapsible banner).
 */
internal fun loadBannerAd(
    context: Activity,
    name: String,
    title: String?,
    enable: Boolean,
    container: FrameLayout,
    forInternalScreen: Boolean,
    scope: AdDataModel?,
    preLoad: Boolean,
    onSuccess: () -> Unit,
    onFailure: () -> Unit
) = sms.app.messages.app.message.box.message.me.ads2.loadBannerAd(
    context, name, title, enable, container, forInternalScreen, scope, preLoad, onSuccess, onFailure
)

/**
 * Shows (true) or hides (false) the toolbar's up arrow: shown when the screen was opened from the
 * settings, hidden on the first-run path from the splash.
 */
internal fun MessageBaseActivity.enableEdgeToEdge(enabled: Boolean) = setComparisonsActive(enabled)
