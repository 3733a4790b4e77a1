package sms.app.messages.app.message.box.message.me.closeables;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** Closing helpers of kotlin.io (CloseableKt). */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    /** Closes the closeable; an exception from close() is added to cause when there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
