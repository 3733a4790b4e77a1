package sms.app.messages.app.message.box.message.me.splash

import com.selrabex.common.utilities.ads.AdModuleController
import sms.app.messages.app.message.box.message.me.adevents.AdConfig

/** Whether app-open ads may be shown again; set through AdModuleController.setCanShowOpenAd. */
var AdModuleController.canShowOpenAd: Boolean
    // loggingEnabled is the open-ad switch itself: the setter writes it, AdApplication checks it.
    get() = AdConfig.loggingEnabled
    set(value) {
        setCanShowOpenAd(value)
    }
