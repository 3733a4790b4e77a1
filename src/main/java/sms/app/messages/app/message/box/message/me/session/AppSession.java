package sms.app.messages.app.message.box.message.me.session;

/**
 * The session of the running app.
 */
public interface AppSession {
}
