/*
 * Enumerates three overflow policies: suspend, drop oldest, drop latest.
 */
package sms.app.messages.app.message.box.message.me.channels;

public enum BufferOverflow {
	SUSPEND,
	DROP_OLDEST,
	DROP_LATEST
}
