/*
 * Forwards a URI with its input event to the owner's consent handler, inside a suspending
 * extension.
 */
package sms.app.messages.app.message.box.message.me.coroutines2

import android.net.Uri
import android.view.InputEvent

suspend fun ConsentOwner.handleInputEventCoroutine(url: Uri, event: InputEvent) {
    getConsentHandler().handleInputEvent(url, event)
}
