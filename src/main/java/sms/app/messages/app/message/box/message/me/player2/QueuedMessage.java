package sms.app.messages.app.message.box.message.me.player2;

/**
 * A message waiting to be delivered to a player component.
 */
public interface QueuedMessage {}
