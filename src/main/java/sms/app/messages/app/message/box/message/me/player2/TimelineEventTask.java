/*
 * Carries one player command and, when run, looks up the player at target.playerIndex through
 * EventDispatcher and calls prepare, start or stop on it with the stored arguments. All fields are
 * final and set once in the constructor.
 */
package sms.app.messages.app.message.box.message.me.player2;

import android.util.Pair;

import sms.app.messages.app.message.box.message.me.media.EventInfo;
import sms.app.messages.app.message.box.message.me.media.EventData;
import sms.app.messages.app.message.box.message.me.media.MediaKey;
import sms.app.messages.app.message.box.message.me.player.Player;

public final class TimelineEventTask implements Runnable {

    public final int eventType;

    public final EventTarget target;

    /**
     * first must hold an Integer and second a MediaKey. run casts both, so other types throw
     * ClassCastException, and a null first throws NullPointerException when unboxed.
     */
    public final Pair argsPair;

    public final EventInfo listenerArg;

    public final EventData callbackArg;

    public TimelineEventTask(EventTarget target, Pair argsPair, EventInfo
            listenerArg, EventData callbackArg, int eventType) {
        this.eventType = eventType;
        this.target = target;
        this.argsPair = argsPair;
        this.listenerArg = listenerArg;
        this.callbackArg = callbackArg;
    }

    @Override
    public void run() {
        // 0 selects prepare and 1 selects start; any other value, including negatives, falls
        // through to stop.
        switch (eventType) {
            case 0:
                ((Player) EventDispatcher.getPlayer(target.playerIndex)).prepare((int) argsPair.first, (MediaKey) argsPair.second, listenerArg, callbackArg);
                break;
            case 1:
                ((Player) EventDispatcher.getPlayer(target.playerIndex)).start((int) argsPair.first, (MediaKey) argsPair.second, listenerArg, callbackArg);
                break;
            default:
                ((Player) EventDispatcher.getPlayer(target.playerIndex)).stop((int) argsPair.first, (MediaKey) argsPair.second, listenerArg, callbackArg);
                break;
        }
    }
}
