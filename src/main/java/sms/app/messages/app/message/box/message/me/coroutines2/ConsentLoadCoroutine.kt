/*
 * Suspends on the owner's consent handler load and returns its result untyped.
 */
package sms.app.messages.app.message.box.message.me.coroutines2

suspend fun ConsentOwner.consentLoadCoroutine(): Any? {
    return getConsentHandler().load()
}
