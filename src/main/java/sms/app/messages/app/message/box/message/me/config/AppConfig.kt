package sms.app.messages.app.message.box.message.me.config

import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper

/** Remote-config access of the ad flow, read through FirebaseHelper. */
object AppConfig {
    @JvmStatic
    fun getValue(key: String): String = FirebaseHelper.getConfigString(key)

    @JvmStatic
    fun getBoolean(key: String): Boolean = FirebaseHelper.getConfigBool(key)

    /** A failed remote-config fetch: logged, marked, and the failure callback runs. */
    @JvmStatic
    fun onTaskFailure(onFailed: () -> Unit, e: Exception) {
        FirebaseHelper.onConfigFetchFailed(onFailed, e)
    }
}
