package sms.app.messages.app.message.box.message.me.config

/**
 * The shared holder of the remote config, created once by FirebaseHelper under [lock]; its
 * fetcher is the app's RemoteConfigStore.
 */
class RemoteConfigHolder {
    val fetcher: RemoteConfigStore? = RemoteConfigStore

    companion object {
        @JvmField
        val lock = Any()

        @Volatile
        private var instance: RemoteConfigHolder? = null

        @JvmStatic
        fun getInstance(): RemoteConfigHolder? = instance

        @JvmStatic
        fun setInstance(holder: RemoteConfigHolder?) {
            instance = holder
        }
    }
}
