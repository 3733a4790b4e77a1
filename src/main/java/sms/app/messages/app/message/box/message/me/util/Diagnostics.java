package sms.app.messages.app.message.box.message.me.util;

/**
 * Marks an object that takes part in reporting diagnostics (crash reports and their failures).
 */
public interface Diagnostics {
}
