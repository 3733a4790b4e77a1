package sms.app.messages.app.message.box.message.me.guard;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Crash shield for code that should never take the app down: a class whose guarded code threw
 * once is blocked (disabled) from then on, and the throwable is logged instead of propagated.
 */
public final class ReflectionGuard {
    private static final String TAG = "ReflectionGuard";
    private static final Set<Class<?>> blocked = Collections.newSetFromMap(new WeakHashMap<>());

    private ReflectionGuard() {
    }

    public static boolean isBlocked(Class<?> owner) {
        synchronized (blocked) {
            return blocked.contains(owner);
        }
    }

    public static boolean isDisabled(Class<?> owner) {
        return isBlocked(owner);
    }

    public static void report(Class<?> owner, Throwable throwable) {
        synchronized (blocked) {
            blocked.add(owner);
        }
        Log.w(TAG, "Disabled " + owner.getName() + " after an error", throwable);
    }

    public static void handleThrowable(Class<?> owner, Throwable throwable) {
        report(owner, throwable);
    }
}
