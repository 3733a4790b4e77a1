package sms.app.messages.app.message.box.message.me.errors;

/**
 * An error of the messaging code that is logged with its message where it is caught.
 */
public class SmsException extends Exception {
    public SmsException(String message) {
        super(message);
    }
}
