/*
 * Enumerates three event source kinds: app install, custom and other.
 */
package sms.app.messages.app.message.box.message.me.dataprocessing;

public enum CustomEventSource {
    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER
}
