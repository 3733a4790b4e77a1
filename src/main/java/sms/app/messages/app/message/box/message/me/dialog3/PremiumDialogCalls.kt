package sms.app.messages.app.message.box.message.me.dialog3

import com.selrabex.common.utilities.ads.AdModuleController
import sms.app.messages.app.message.box.message.me.ads5.AdState

/** The full-screen ad type preloaded for the next request; set through setPreloadFullScreenAdName. */
var AdModuleController.preloadFullScreenAdName: String?
    get() = AdState.adCode
    set(value) {
        setPreloadFullScreenAdName(value ?: "")
    }
