package sms.app.messages.app.message.box.message.me.session;

/**
 * What talks to the backend for a session.
 */
public interface SessionClient {
}
