package sms.app.messages.app.message.box.message.me.player;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlayerMessage;

/**
 * Delivers a player message to its target on the thread the message names.
 */
public final class PlayerMessageHandler {

    /** A cancelled message is dropped; any other is handed to its target and then marked processed. */
    public static void deliverMessage(PlayerMessage message) throws ExoPlaybackException {
        if (message.isCanceled()) {
            return;
        }
        try {
            message.getTarget().handleMessage(message.getType(), message.getPayload());
        } finally {
            message.markAsProcessed(true);
        }
    }
}
