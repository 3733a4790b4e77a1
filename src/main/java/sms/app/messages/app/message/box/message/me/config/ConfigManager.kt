package sms.app.messages.app.message.box.message.me.config

import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper

/** Remote-config flags for the screens, read through FirebaseHelper. */
object ConfigManager {
    @JvmStatic
    fun getConfigBoolean(key: String): Boolean = FirebaseHelper.getConfigBool(key)
}
