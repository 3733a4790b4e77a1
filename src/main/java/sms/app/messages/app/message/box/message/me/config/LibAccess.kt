package sms.app.messages.app.message.box.message.me.config

import sms.app.messages.app.message.box.message.me.config2.LibCallbacks
import sms.app.messages.app.message.box.message.me.config2.LibConfig
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper

/** The language the feedback API is asked to answer in (LibConfig). */
val language: String
    get() = LibConfig.getLanguage()

/** Reports a feedback API call to the library's API event callback (LibCallbacks). */
fun apiEventCallback(category: String, action: String, label: String, message: String?) {
    @Suppress("UNCHECKED_CAST")
    (LibCallbacks.getApiEventCallback() as? (String, String, String, String?) -> Unit)
        ?.invoke(category, action, label, message)
}

/** Hands a new feedback API token to the library's token callback, when one is set. */
fun tokenCallback(token: String) {
    @Suppress("UNCHECKED_CAST")
    (LibCallbacks.getTokenCallback() as? (String) -> Unit)?.invoke(token)
}

/** A remote-config flag (FirebaseHelper). */
fun getConfigBoolean(key: String): Boolean = FirebaseHelper.getConfigBool(key)
