/*
 * The priorities a TransportEvent can carry; DEFAULT is the only one.
 */
package sms.app.messages.app.message.box.message.me.transport

enum class EventPriority {
    DEFAULT
}
