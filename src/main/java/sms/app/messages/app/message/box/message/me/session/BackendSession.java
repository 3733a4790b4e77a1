package sms.app.messages.app.message.box.message.me.session;

/**
 * A session opened with a backend, handed to the listeners that wait for one.
 */
public final class BackendSession {
}
