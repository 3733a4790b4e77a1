package sms.app.messages.app.message.box.message.me.events;

/**
 * Where a logged line comes from.
 */
public enum EventSource {
    APP_EVENTS
}
