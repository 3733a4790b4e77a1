package sms.app.messages.app.message.box.message.me.stream;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Makes header name/value pairs safe to send as text: the value of a binary header (a name ending
 * in "-bin") is base64 encoded, every other pair is kept as it is.
 */
public final class ArrayEncoder {
    private static final byte[] BINARY_SUFFIX = "-bin".getBytes(StandardCharsets.US_ASCII);

    private ArrayEncoder() {
    }

    public static byte[][] encodeAll(byte[][] pairs) {
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (endsWith(pairs[i], BINARY_SUFFIX)) {
                pairs[i + 1] = Base64.encode(pairs[i + 1], Base64.NO_WRAP | Base64.NO_PADDING);
            }
        }
        return pairs;
    }

    private static boolean endsWith(byte[] name, byte[] suffix) {
        int start = name.length - suffix.length;
        if (start < 0) {
            return false;
        }
        for (int i = 0; i < suffix.length; i++) {
            if (name[start + i] != suffix[i]) {
                return false;
            }
        }
        return true;
    }
}
