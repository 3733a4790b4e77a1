package sms.app.messages.app.message.box.message.me.firebase2

import android.content.Context
import android.util.Log
import org.json.JSONObject

/**
 * Keeps the product-analytics (Mixpanel) tracker of the app. There is no Mixpanel service in this
 * build: once initialised with a token the tracker accepts events and drops them, logging each.
 * Before initialize, getAnalytics() is null and the callers skip their events.
 */
class MixpanelManager private constructor() {

    private var analytics: Tracker? = null

    fun initialize(context: Context, token: String) {
        analytics = Tracker(token)
    }

    fun getAnalytics(): Tracker? = analytics

    class Tracker(private val token: String) {
        private var distinctId: String? = null

        fun identify(id: String) {
            distinctId = id
        }

        /** Tracking is off when no project token was given. */
        fun isDisabled(): Boolean = token.isEmpty()

        fun track(eventName: String, properties: JSONObject?) {
            Log.d("Mixpanel", "dropped event $eventName ${properties ?: ""} (user $distinctId)")
        }
    }

    companion object {
        @JvmStatic
        fun create(): MixpanelManager = MixpanelManager()
    }
}
