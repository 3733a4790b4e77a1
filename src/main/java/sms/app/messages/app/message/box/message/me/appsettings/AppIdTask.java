package sms.app.messages.app.message.box.message.me.appsettings;

/**
 * Work that loads the settings for an app id.
 */
public interface AppIdTask {
    void initializeWithAppId();
}
