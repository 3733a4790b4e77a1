package sms.app.messages.app.message.box.message.me.update;

/**
 * One name or value of a header list, as its bytes.
 */
public interface Entry {

    byte[] toBytes();
}
