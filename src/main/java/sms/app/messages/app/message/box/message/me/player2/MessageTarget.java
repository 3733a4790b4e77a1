package sms.app.messages.app.message.box.message.me.player2;

import com.google.android.exoplayer2.PlayerMessage;

/**
 * Gets the messages sent to a player component.
 */
public interface MessageTarget extends PlayerMessage.Target {
}
