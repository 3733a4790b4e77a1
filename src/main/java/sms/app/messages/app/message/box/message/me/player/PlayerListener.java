package sms.app.messages.app.message.box.message.me.player;

import com.google.android.exoplayer2.Player;

/**
 * Receives the state changes of a player.
 */
public interface PlayerListener extends Player.Listener {
}
