package sms.app.messages.app.message.box.message.me.appsettings;

/**
 * Settings fetched for an app id; the loader only runs for settings whose feature is enabled.
 */
public interface AppSettings {
    boolean isFeatureEnabled();
}
