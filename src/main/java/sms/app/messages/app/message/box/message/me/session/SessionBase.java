package sms.app.messages.app.message.box.message.me.session;

/**
 * Base of the holders of session state.
 */
public abstract class SessionBase {
}
