package sms.app.messages.app.message.box.message.me.encoding;

import java.nio.charset.StandardCharsets;

/**
 * The MMS provider keeps encoded header values (the subject) as text with one character a byte;
 * decode gives those bytes back.
 */
public final class Base64Helper {
    private Base64Helper() {
    }

    public static byte[] decode(String stored) {
        if (stored == null) {
            return null;
        }
        return stored.getBytes(StandardCharsets.ISO_8859_1);
    }
}
