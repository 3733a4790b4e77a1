package sms.app.messages.app.message.box.message.me.adcache

import com.selrabex.common.utilities.ads.model.AdDataModel

/**
 * The one native ad kept loaded for the next screen that asks for it, and the screen name its
 * events are reported under while it is shown somewhere else.
 */
object AdCache {
    @JvmField
    var cachedModel: AdDataModel? = null

    @JvmField
    var cachedActName: String? = null
}
