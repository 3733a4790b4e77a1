package sms.app.messages.app.message.box.message.me.dataprocessing;

/**
 * Sections of an app event payload that a field can be mapped to.
 */
public enum Section {
    USER_DATA,
    APP_DATA,
    CUSTOM_DATA,
    CUSTOM_EVENTS
}
