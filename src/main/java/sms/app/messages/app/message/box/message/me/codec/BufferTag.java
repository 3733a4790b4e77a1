/*
 * Declares an empty interface, usable only as a type marker.
 */
package sms.app.messages.app.message.box.message.me.codec;

public interface BufferTag {
}
