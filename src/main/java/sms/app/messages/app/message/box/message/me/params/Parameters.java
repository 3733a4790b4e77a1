package sms.app.messages.app.message.box.message.me.params;

/**
 * Parameters given to a definition; their text form is logged.
 */
public interface Parameters {
}
