/*
 * Hands out a Handler for a looper and keeps one cached Handler for the main looper, so
 * main-thread callers share it.
 */
package sms.app.messages.app.message.box.message.me.concurrent;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler of the main looper, made once.
 */
public final class MainHandler {
    private static Handler mainHandler;

    private MainHandler() {
    }

    public static Looper looper() {
        return Looper.getMainLooper();
    }

    /**
     * The synchronized lock stops two threads from both creating the cached main handler. Any
     * other looper gets a new Handler on each call.
     */
    public static synchronized Handler handlerFor(Looper looper) {
        if (looper != Looper.getMainLooper()) {
            return new Handler(looper);
        }
        if (mainHandler == null) {
            mainHandler = new Handler(looper);
        }
        return mainHandler;
    }
}
