/*
 * Empty interface declaring no methods, so implementers take on no obligations.
 */
package sms.app.messages.app.message.box.message.me.core;

public interface LocalBroadcaster {

}
