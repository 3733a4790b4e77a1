package sms.app.messages.app.message.box.message.me.analytics

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Hands out the app's FirebaseAnalytics instance. The analytics stand-in of this build keeps no
 * per-context state, so none is passed.
 */
object AnalyticsProvider {
    @JvmStatic
    fun getAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(null)
}
