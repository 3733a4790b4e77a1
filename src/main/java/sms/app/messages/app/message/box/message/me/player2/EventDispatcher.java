package sms.app.messages.app.message.box.message.me.player2;

import android.util.SparseArray;

/**
 * The players that load events are handed to, by the index they are registered under.
 */
public final class EventDispatcher {
    private static final SparseArray<Object> players = new SparseArray<>();

    private EventDispatcher() {
    }

    public static synchronized void register(int index, Object player) {
        players.put(index, player);
    }

    public static synchronized Object getPlayer(int index) {
        return players.get(index);
    }
}
