package sms.app.messages.app.message.box.message.me.paywall_model

import sms.app.messages.app.message.box.message.me.MessagesApplication
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import sms.app.messages.app.message.box.message.me.paywall2.EventListener

/**
 * Holds the one FirebaseHelper of the process. The screens call one of its "make sure it is
 * there" entry points (prepare, ensureInitialized, loadAds, ...) before they log events or read
 * remote config through FirebaseHelper's static API; each of them creates and registers the
 * helper on first use. initialize(app, token) also starts the Mixpanel side of it at app start.
 * An instance is the paywall's event listener (PayWallBuilder.setEventListener).
 */
class AdManager : EventListener {

    /** Starts analytics for the app with the given Mixpanel token. */
    fun initialize(app: MessagesApplication, token: String) {
        getFirebaseHelper().initMixpanel(app, token)
    }

    companion object {
        private val instance = AdManager()

        @JvmStatic
        fun getInstance(): AdManager = instance

        @JvmStatic
        @Synchronized
        fun getFirebaseHelper(): FirebaseHelper {
            FirebaseHelper.getInstance()?.let { return it }
            val helper = FirebaseHelper()
            FirebaseHelper.setInstance(helper)
            return helper
        }

        @JvmStatic
        fun initialize() {
            getFirebaseHelper()
        }

        @JvmStatic
        fun prepare() {
            getFirebaseHelper()
        }

        @JvmStatic
        fun ensureInitialized() {
            getFirebaseHelper()
        }

        @JvmStatic
        fun prepareRemoteConfig() {
            getFirebaseHelper()
        }

        @JvmStatic
        fun prepareInterstitial() {
            getFirebaseHelper()
        }

        @JvmStatic
        fun preloadInterstitial() {
            getFirebaseHelper()
        }

        @JvmStatic
        fun preloadAds() {
            getFirebaseHelper()
        }

        @JvmStatic
        fun init() {
            getFirebaseHelper()
        }

        @JvmStatic
        fun initialise() {
            getFirebaseHelper()
        }

        @JvmStatic
        fun loadAds() {
            getFirebaseHelper()
        }

        @JvmStatic
        fun resetAdState() {
            getFirebaseHelper()
        }

        @JvmStatic
        fun onNotificationClicked() {
            getFirebaseHelper()
        }
    }
}
