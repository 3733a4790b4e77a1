// Stand-in for Firebase In-App Messaging as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.settings;

/**
 * Stand-in for a part of the Firebase In-App Messaging display's generated component graph (Firebase In-App Messaging is not served); nothing in the app shows in-app messages. The window settings the message views are shown with.
 */
public final class SettingsHolder {
    private final Settings settings;

    public SettingsHolder() {
        this(new Settings());
    }

    public SettingsHolder(Settings settings) {
        this.settings = settings;
    }

    /** The settings held, read-only once locked. */
    public Settings settings() {
        return settings;
    }
}
