/*
 * Declares SuspendState as a second memberless subtype of CoroutineContext, beside Continuation.
 */
package sms.app.messages.app.message.box.message.list

interface SuspendState : CoroutineContext
