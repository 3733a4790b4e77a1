package sms.app.messages.app.message.box.message.me.coroutines2

import android.net.Uri
import android.view.InputEvent

/** Holds the consent handler that the suspend wrappers of this package forward to. */
interface ConsentOwner {
    fun getConsentHandler(): ConsentHandler
}

/** Loads the consent state and registers the URIs (and input events) it is told about. */
interface ConsentHandler {
    suspend fun load(): Any?

    suspend fun handleInputEvent(url: Uri, event: InputEvent)

    suspend fun handleUri(url: Uri)
}
