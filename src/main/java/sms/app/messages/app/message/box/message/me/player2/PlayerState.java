package sms.app.messages.app.message.box.message.me.player2;

/**
 * A snapshot of what a player is playing and how far.
 */
public interface PlayerState {}
