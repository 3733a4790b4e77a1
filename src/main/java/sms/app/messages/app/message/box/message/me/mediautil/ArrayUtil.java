package sms.app.messages.app.message.box.message.me.mediautil;

import android.os.Build;

/**
 * Values of the device the media code runs on.
 */
public final class ArrayUtil {
    /**
     * The SDK level of the device.
     */
    public static final int LEVEL = Build.VERSION.SDK_INT;

    private ArrayUtil() {
    }
}
