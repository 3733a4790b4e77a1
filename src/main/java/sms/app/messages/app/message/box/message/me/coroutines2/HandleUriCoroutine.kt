/*
 * Forwards a URI to the owner's consent handler, inside a suspending extension.
 */
package sms.app.messages.app.message.box.message.me.coroutines2

import android.net.Uri

suspend fun ConsentOwner.handleUriCoroutine(url: Uri) {
    getConsentHandler().handleUri(url)
}
