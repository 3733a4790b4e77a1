/*
 * Declares CoroutineContext as a memberless subtype of BsonIterable, adding nothing.
 */
package sms.app.messages.app.message.box.message.list

interface CoroutineContext : BsonIterable
