package sms.app.messages.app.message.box.message.me.player2;

/**
 * A handle on one component of a player.
 */
public interface ComponentHandle {}
