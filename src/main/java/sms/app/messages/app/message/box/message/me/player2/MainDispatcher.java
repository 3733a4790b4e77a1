package sms.app.messages.app.message.box.message.me.player2;

import com.google.android.exoplayer2.Player;

/**
 * The player whose events are collected and dispatched on its application thread.
 */
public interface MainDispatcher extends Player {
}
