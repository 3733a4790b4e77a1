package sms.app.messages.app.message.box.message.me.checker;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the last connectivity state and tells its listeners when it changes.
 */
public final class ConnectivityChecker {
    public interface Listener {
        void onConnectivityChanged(boolean connected);
    }

    private final List<Listener> listeners = new ArrayList<>();
    private boolean connected;

    public ConnectivityChecker() {
    }

    /** Starts from a state already known, so that only a change from it is reported. */
    public ConnectivityChecker(boolean connected) {
        this.connected = connected;
    }

    public final synchronized void addListener(Listener listener) {
        this.listeners.add(listener);
    }

    public final synchronized boolean isConnected() {
        return this.connected;
    }

    public static void onStateChanged(ConnectivityChecker checker, DeviceState state) {
        List<Listener> listeners;
        synchronized (checker) {
            if (checker.connected == state.connected) {
                return;
            }
            checker.connected = state.connected;
            listeners = new ArrayList<>(checker.listeners);
        }
        for (Listener listener : listeners) {
            listener.onConnectivityChanged(state.connected);
        }
    }
}
