package sms.app.messages.app.message.box.message.me.settings;

/**
 * Marker of the activity component; SettingsActivityBase casts its generated component through it
 * before injecting.
 */
public interface SettingsInjector {
}
