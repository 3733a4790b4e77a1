package sms.app.messages.app.message.box.message.me.player;

import sms.app.messages.app.message.box.message.me.player2.PendingChangeTracker;

/**
 * Applies the player's pending changes on the thread it was posted to.
 */
public interface PlayerStateHandler {
    void onPlaybackInfoUpdate(PendingChangeTracker update);

    static void updatePlayerState(PlayerStateHandler handler, PendingChangeTracker update) {
        handler.onPlaybackInfoUpdate(update);
    }
}
