package sms.app.messages.app.message.box.message.me.network;

import android.os.Build;

/**
 * The platform's API level, read once, that the network-type code branches on.
 */
public final class ArrayUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private ArrayUtil() {
    }
}
