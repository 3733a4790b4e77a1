/*
 * Gathers Firebase remote config, analytics, messaging and installation tokens, and Mixpanel
 * tracking behind one class. Its instance methods start work, while its companion object holds all
 * shared state. The config holder, the Mixpanel manager and the Firebase analytics handle are
 * built once when the companion is initialised, and every config getter falls back to false, an
 * empty string or -2 when the holder or its fetcher is null. Notification click and receive events
 * go through two replaceable callbacks that keep their defaults until the setters run. The
 * initialised flag changes only in onRemoteConfigFetched and onConfigFetchFailed, and getInstance
 * returns null until setInstance stores a helper.
 */
package sms.app.messages.app.message.box.message.me.firebase2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import org.json.JSONException
import org.json.JSONObject
import sms.app.messages.app.message.box.message.me.MessagesApplication
import sms.app.messages.app.message.box.message.me.analytics.AnalyticsProvider
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager
import sms.app.messages.app.message.box.message.me.paywall2.CallbackAdapter
import sms.app.messages.app.message.box.message.me.components.ComponentContainer
import sms.app.messages.app.message.box.message.me.config.RemoteConfigHolder
import sms.app.messages.app.message.box.message.me.firebase.InAppTokenLogger
import sms.app.messages.app.message.box.message.me.firebase.PushReceivedReporter
import sms.app.messages.app.message.box.message.me.firebase.TokenSaver
import sms.app.messages.app.message.box.message.me.auth.TaskResultHandler
import sms.app.messages.app.message.box.message.me.installations.InstallationsComponent
import sms.app.messages.app.message.box.message.me.installations.InstallationsService
import sms.app.messages.app.message.box.message.me.BlockPair.KoinModuleInitializer
import sms.app.messages.app.message.box.message.me.listeners.FailureListenerAdapter
import sms.app.messages.app.message.box.message.me.channels.MessageFunction
import sms.app.messages.app.message.box.message.me.notification.IntentExtraKeys
import sms.app.messages.app.message.box.message.me.remoteconfig.ConfigSettings
import sms.app.messages.app.message.box.message.me.remoteconfig.FetchSettingsBuilder
import sms.app.messages.app.message.box.message.me.text.StringConcat
import sms.app.messages.app.message.box.message.me.tasks.TaskCompleteListener

class FirebaseHelper {

    /**
     * Delegates to the shared companion mixpanelManager, so every FirebaseHelper instance
     * initialises the same manager.
     */
    fun initMixpanel(application: MessagesApplication, token : String) {
        mixpanelManager.initialize(application, token)
    }

    // Applies defaults and fetch settings, then fetches and activates the remote config
    fun fetchRemoteConfig() {
        // Defaults and settings are applied before fetchAndActivate so the fetch runs under them.
        // Each step uses a safe call, so the whole method does nothing when the holder or its
        // fetcher is null.
        val lastInterval: Long = 1
        val configSettings = ConfigSettings(FetchSettingsBuilder().apply { setMinimumFetchInterval(lastInterval) })
        remoteConfigManager?.fetcher?.setDefaults()
        remoteConfigManager?.fetcher?.setConfigSettings(configSettings)
        remoteConfigManager?.fetcher?.fetchAndActivate()
            ?.addOnCompleteListener(TaskCompleteListener(PushReceivedReporter.INSTANCE_1, 3))
            ?.addOnFailureListener(FailureListenerAdapter(PushReceivedReporter.INSTANCE_2, 14))
    }

    /**
     * Replaces the current click callback, so the last call wins; onNotificationClick then
     * forwards the activity name to this callback.
     */
    fun setNotificationClickCallback(callback: KoinModuleInitializer) {
        notificationClickEventCallback = { callback.invoke(it) }
    }

    /**
     * Takes no arguments, so repeated calls reinstall the same behaviour in place of the default
     * received callback.
     */
    fun setNotificationReceivedCallback() {
        notificationReceivedEventKeyCallback = { PushReceivedReporter.INSTANCE_3.invoke() }
    }

    /**
     * Asks for a token only when the active network is validated. On success the task result goes
     * to TaskResultHandler together with InAppTokenLogger. If the lookup throws, the exception is
     * swallowed and the logger receives "error while getting token". Without a network, the logger
     * receives "No network !!".
     */
    fun getFirebaseInstallationToken(application: MessagesApplication) {
        val logAuthCode = InAppTokenLogger.INSTANCE
        var errorMessage = "error while getting token"
        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_VALIDATED
            ) == true
        ) {
            try {
                val container = ComponentContainer.getInstance()
                Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.")
                (container.get(InstallationsComponent::class.java) as InstallationsService).getToken()
                    .addOnCompleteListener(TaskResultHandler(0, logAuthCode) as com.google.android.gms.tasks.OnCompleteListener<sms.app.messages.app.message.box.message.me.installations.InstallationToken>)
                // Returning here skips the fallback call below, so after a successful start the
                // logger hears only from the task.
                return
            } catch (e: Exception) { }
        }
        else {
            errorMessage = "No network !!"
            Log.e("FIREBASE_TOKEN ", "getFirebaseMessagingToken: No network !!")
        }
        logAuthCode.invoke(errorMessage)
    }

    /**
     * Follows the same network check and error fallbacks as getFirebaseInstallationToken. On
     * success, the provided TokenSaver is wrapped in a CallbackAdapter and attached as the task's
     * success listener.
     */
    fun getFirebaseToken(application: MessagesApplication, logAuthCode: TokenSaver) {
        var errorMessage = "error while getting token"
        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
            try {
                val task = FirebaseMessaging.OooO00o().OooO0OO()
                val callback = CallbackAdapter(7, logAuthCode)
                task.addOnSuccessListener(TaskResultHandler(7, callback))
                return
            } catch (e: Exception) { }
        }
        else {
            errorMessage = "No network !!"
            Log.e("FIREBASE_TOKEN ", "getFirebaseMessagingToken: No network !!")
        }
        logAuthCode.invoke(errorMessage)
    }

    companion object {
        /**
         * Stays null until setInstance runs; getInstance returns whatever was stored last.
         */
        private var firebaseBuilder: FirebaseHelper? = null
        /**
         * Set to true only by onRemoteConfigFetched and back to false by onConfigFetchFailed.
         */
        private var isFirebaseRemoteConfigInitialize = false
        /**
         * The default callbacks stay in place until setNotificationClickCallback or
         * setNotificationReceivedCallback replaces them.
         */
        private var notificationClickEventCallback: (String) -> Unit = DefaultClickCallbacks
        private var notificationReceivedEventKeyCallback: () -> Unit = DefaultReceivedCallbacks

        // Double-checked creation of the shared remote config holder
        private val remoteConfigManager: RemoteConfigHolder? =
            try {
                // The first read is done without the lock, and the second read is done inside the
                // lock on RemoteConfigHolder.lock. Two threads racing here therefore do not both
                // create and publish a holder.
                var manager = RemoteConfigHolder.getInstance()
                if (manager == null) {
                    synchronized(RemoteConfigHolder.lock) {
                        manager = RemoteConfigHolder.getInstance()
                        if (manager == null) {
                            val created = RemoteConfigHolder()
                            manager = created
                            RemoteConfigHolder.setInstance(created)
                        }
                    }
                }
                manager
            } catch (e: Exception) {
                // If creation throws, the holder stays null for the life of the process, and the
                // config getters return their fallbacks.
                null
            }
        private val mixpanelManager = MixpanelManager.create()
        /**
         * A null handle makes logMessageEvent and logBundleEvent skip the Firebase step.
         */
        private val firebaseAnalytics: FirebaseAnalytics? = try { AnalyticsProvider.getAnalytics() } catch (e: Exception) { null }

        @JvmStatic
        fun getConfigBool(key: String): Boolean {
            val value: Boolean = remoteConfigManager?.fetcher?.getBoolean(key) ?: false
            Log.w("FIREBASE_CONFIG", "getFirebaseConfigBool: $key : $value")
            return value
        }

        @JvmStatic
        fun setInstance(builder: FirebaseHelper) {
            firebaseBuilder = builder
        }

        @JvmStatic
        fun onConfigFetchFailed(eventFailCallback: () -> Unit, it: Exception) {
            StringConcat.concatAndLog("initialiseFirebaseConfig: FireBaseConfig not Activated with error: ", it.message, "FIREBASE_CONFIG")
            isFirebaseRemoteConfigInitialize = false
            eventFailCallback()
            it.printStackTrace()
        }

        @JvmStatic
        fun isRemoteConfigInitialized(): Boolean = isFirebaseRemoteConfigInitialize

        @JvmStatic
        fun onNotificationClick(activityName: String){
            notificationClickEventCallback.invoke(activityName)
        }

        @JvmStatic
        fun onNotificationReceived(){
            notificationReceivedEventKeyCallback.invoke()
        }

        @JvmStatic
        fun logMessageEvent(eventName0: String, paramName0: String, actName: String, bool: Boolean, dbl: Boolean) {
            try {
                if (eventName0.length <= 40) {
                    val eventName1 = eventName0.trim().replace(" ", "_").replace(",", "_")
                    var paramName1 = paramName0.trim().replace(" ", "_").replace(",", "_").lowercase()
                    var activity = actName.lowercase()
                    // Only when bool is true is the activity value also trimmed and stripped of
                    // spaces, commas and slashes; otherwise it is just lowercased.
                    if (bool) {
                        activity = actName.trim().replace(" ", "_").replace(",", "_").replace("/", "_").lowercase()
                    }
                    val bundle = Bundle()
                    bundle.putString(paramName1,activity)
                    firebaseAnalytics?.HISPj7KHQ7(bundle,eventName1)
                    if (!dbl) trackMixpanelEventParam(eventName1,paramName1, activity)
                }
            } catch (e: Exception) {
                // This catch also covers a JSONException thrown by trackMixpanelEventParam, so
                // logging never propagates an exception to the caller.
                Log.e("firebaseEvents", "exception logFirebaseEventsMessages: $e")
            }
        }

        @JvmStatic
        fun logBundleEvent(bundle: Bundle, eventName0: String) {
            try {
                // Unlike logMessageEvent, this lowercases the event name and has no length check,
                // so " Ad Shown" becomes "ad_shown". The bundle is passed on unchanged.
                val eventName1 = eventName0.trim().replace(" ", "_").replace(",", "_").lowercase()
                firebaseAnalytics?.HISPj7KHQ7(bundle ,eventName1)
            } catch (e: Exception) {
                Log.e("firebaseEvents", "exception logFirebaseEventsBundleMessages: $e")
            }
        }

        @JvmStatic
        fun identifyMixpanelUser(deviceId : String) {
            // Does nothing when the manager has no analytics instance.
            mixpanelManager.getAnalytics()?.identify(deviceId)
        }

        @JvmStatic
        fun trackMixpanelEvent(eventName0: String) {
            // Returns silently when there is no analytics instance or it is disabled, and tracks
            // the event with no properties.
            val analytics = mixpanelManager.getAnalytics() ?: return
            if (analytics.isDisabled()) return

            analytics.track(eventName0, null)
        }

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun setNotificationConfig(
                                  firebaseHelper: FirebaseHelper,
                                  notificationId: String,
                                  messageFunction: MessageFunction
        ) {
            // The activity name and web URL are read before clearKeys and written back after it,
            // so they survive the clear. The notification id and messageFunction come from the
            // arguments.
            val activityName = IntentExtraKeys.getActivityNameKey()
            val webUrl = IntentExtraKeys.getWebUrlKey()
            IntentExtraKeys.clearKeys()
            IntentExtraKeys.setNotificationId(notificationId)
            IntentExtraKeys.setActivityName(activityName)
            IntentExtraKeys.setWebUrl(webUrl)
            IntentExtraKeys.messageFunction = messageFunction
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun trackMixpanelEventParam(eventName: String, paramName: String, paramValue: String) {
            // For ("open", "screen", "chat") this sends event "open" with
            // {"parameter":"screen","parameter_value":"chat"}.
            val properties = JSONObject()
            properties.put("parameter", paramName)
            properties.put("parameter_value", paramValue)
            mixpanelManager.getAnalytics()?.track(eventName, properties)
        }

        @JvmStatic
        fun trackAdRevenueEvent(eventName: String, valueMicros: Long, currencyCode: String, precision: Int, adUnitId: String) {
            val properties = JSONObject()
            // valueMicros is stored as given, not converted to whole currency units.
            properties.put("valueMicros", valueMicros)
            properties.put("currencyCode", currencyCode)
            properties.put("precision", precision)
            properties.put("adUnitId", adUnitId)
            mixpanelManager.getAnalytics()?.track(eventName, properties)
        }

        @JvmStatic
        fun getRemoteConfigFetchStatus(): Int {
            // Returns -2 when the holder or fetcher is missing; otherwise it returns the code of
            // the last fetch status.
            return remoteConfigManager?.fetcher?.let { it.lastFetchStatus.code } ?: -2
        }

        // Activates the fetched config on success and notifies the callback
        @JvmStatic
        fun onRemoteConfigFetched(eventSuccessCallback: () -> Unit, task: Task<*>) {
            // An unsuccessful task leaves both the flag and the callback untouched. On success,
            // fetchAndActivate is started again, and the !! operators require a non-null holder
            // and fetcher.
            if (task.isSuccessful) {
                remoteConfigManager!!.fetcher!!.fetchAndActivate()
                Log.w("FIREBASE_CONFIG", "initialiseFirebaseConfig: FireBaseConfig Activated")
                isFirebaseRemoteConfigInitialize = true
                eventSuccessCallback()
            }
        }

        @JvmStatic
        fun getConfigString(key: String): String {
            // Falls back to an empty string when the holder or fetcher is missing, and logs every
            // lookup.
            val value = remoteConfigManager?.fetcher?.getString(key) ?: ""
            Log.w("FIREBASE_CONFIG", "getFirebaseConfigString: $key : $value")
            return value
        }

        @JvmStatic
        fun getInstance(): FirebaseHelper? = firebaseBuilder

        // Names the callers use for the members above. The int fields are only read to touch
        // this class before its static API is used.
        @JvmField val STATUS_OK = 0
        @JvmField val INIT_MARKER = 0
        @JvmField val state = 0
        @JvmField val flags = 0
        /**
         * These aliases all delegate to getConfigBool, so they share its false fallback and its
         * logging.
         */
        @JvmStatic fun getConfigBoolean(key: String): Boolean = getConfigBool(key)
        @JvmStatic fun getConfigValue(key: String): Boolean = getConfigBool(key)
        @JvmStatic fun getBoolean(key: String): Boolean = getConfigBool(key)
        @JvmStatic fun getBooleanConfig(key: String): Boolean = getConfigBool(key)
        @JvmStatic fun getRemoteBoolean(key: String): Boolean = getConfigBool(key)
        @JvmStatic fun isFeatureEnabled(key: String): Boolean = getConfigBool(key)
        @JvmStatic fun getFetchStatus(): Int = getRemoteConfigFetchStatus()
        @JvmStatic fun isFetchCompleted(): Boolean = isRemoteConfigInitialized()
        @JvmStatic fun logEvent(eventName: String, paramName: String, actName: String, bool: Boolean, dbl: Boolean) =
            logMessageEvent(eventName, paramName, actName, bool, dbl)
        @JvmStatic fun trackEvent(eventName: String) = trackMixpanelEvent(eventName)
        /**
         * Only records a Mixpanel event under the given name, exactly as trackEvent does.
         */
        @JvmStatic fun startTrace(eventName: String) = trackMixpanelEvent(eventName)
        @JvmStatic fun trackAdRevenue(eventName: String, valueMicros: Long, currencyCode: String, precision: Int, adUnitId: String) =
            trackAdRevenueEvent(eventName, valueMicros, currencyCode, precision, adUnitId)
        /**
         * Both methods call AdManager.getFirebaseHelper() and discard its result.
         */
        @JvmStatic fun ensureInitialized() { AdManager.getFirebaseHelper() }
        @JvmStatic fun prepare() { AdManager.getFirebaseHelper() }
    }
}
