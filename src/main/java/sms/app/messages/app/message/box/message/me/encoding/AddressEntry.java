package sms.app.messages.app.message.box.message.me.encoding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * An encoded MMS header value: its bytes and the charset they are in, given as the MIBenum number
 * that MMS uses (106 UTF-8, 3 US-ASCII, 4 ISO-8859-1, 1000 UTF-16; 0 or unknown read as UTF-8).
 */
public final class AddressEntry {
    private final int charset;
    private final byte[] data;

    public AddressEntry(int charset, byte[] data) {
        this.charset = charset;
        this.data = data;
    }

    private static Charset charsetOf(int mibEnum) {
        switch (mibEnum) {
            case 3:
                return StandardCharsets.US_ASCII;
            case 4:
                return StandardCharsets.ISO_8859_1;
            case 1000:
                return StandardCharsets.UTF_16;
            default:
                return StandardCharsets.UTF_8;
        }
    }

    /**
     * The decoded text.
     */
    public final String getAddress() {
        return new String(this.data, charsetOf(this.charset));
    }
}
