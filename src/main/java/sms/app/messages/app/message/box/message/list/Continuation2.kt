/*
 * Declares Continuation as a memberless interface that only extends CoroutineContext.
 */
package sms.app.messages.app.message.box.message.list

interface Continuation : CoroutineContext
