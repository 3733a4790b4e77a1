package sms.app.messages.app.message.box.message.me.mapper;

/**
 * Turns a row of the phone's MMS part provider into an MmsPart.
 */
public interface MessageDao {
    Object toMmsPart(Object cursor);
}
