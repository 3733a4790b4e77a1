package sms.app.messages.app.message.box.message.me.config

import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper

/** Remote-config values for the screens, read through FirebaseHelper. */
object RemoteConfigHelper {
    @JvmStatic
    fun getConfigBoolean(key: String): Boolean = FirebaseHelper.getConfigBool(key)

    @JvmStatic
    fun getString(key: String): String = FirebaseHelper.getConfigString(key)
}
