package sms.app.messages.app.message.box.message.me.converters;

/**
 * Turns one value into another.
 */
public interface Converter {
    Object apply(Object value);
}
