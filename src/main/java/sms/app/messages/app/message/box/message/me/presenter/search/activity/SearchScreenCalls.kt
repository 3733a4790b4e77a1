package sms.app.messages.app.message.box.message.me.presenter.search.activity

import android.app.Activity
import android.widget.FrameLayout

/**
 * The banner call of the search screen, in the argument names that screen passes: the same request
 * as me.ads2.loadBannerAd (eventName is the screen name, customName the ad key, enableAd the remote
 * switch, showRemoveAdCard a square banner, loadInlineAd a collapsible one). onClick runs when the
 * banner fails (it hides the container), onRemoveAdClick, like onAdLoaded, when it loads (it shows
 * the container).
 */
internal fun loadBannerAd(
    context: Activity,
    eventName: String,
    customName: String?,
    enableAd: Boolean,
    container: FrameLayout,
    showRemoveAdCard: Boolean,
    onAdLoaded: Function0<*>?,
    loadInlineAd: Boolean,
    onClick: Function0<*>,
    onRemoveAdClick: Function0<*>
) = sms.app.messages.app.message.box.message.me.ads2.loadBannerAd(
    context, eventName, customName, enableAd, container, showRemoveAdCard, null, loadInlineAd,
    onAdLoaded = { onAdLoaded?.invoke(); onRemoveAdClick.invoke() }, onAdFailed = onClick
)
