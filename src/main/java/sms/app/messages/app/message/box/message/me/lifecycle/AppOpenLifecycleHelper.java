package sms.app.messages.app.message.box.message.me.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The inherited DefaultLifecycleObserver callbacks that the application's process-lifecycle
 * observer runs after its own work. Like the interface's default methods, they add nothing of
 * their own.
 */
public final class AppOpenLifecycleHelper {
    private AppOpenLifecycleHelper() {
    }

    public static void handleStart(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void handleResume(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void handlePause(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void handleStop(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void handleDestroy(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }
}
