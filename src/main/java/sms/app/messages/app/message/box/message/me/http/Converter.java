package sms.app.messages.app.message.box.message.me.http;

import java.io.IOException;

/**
 * Turns a value into another: a parameter into a request body, or a response body into the
 * declared return type.
 */
public interface Converter {
    Object convert(Object value) throws IOException;
}
