package sms.app.messages.app.message.box.message.me.settings;

/**
 * The settings that cached crash reports are sent under once the app has started.
 */
public final class AppSettings {
}
