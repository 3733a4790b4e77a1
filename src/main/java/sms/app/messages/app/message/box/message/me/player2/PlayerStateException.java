/*
 * Unchecked exception for player state errors, with or without a message.
 */
package sms.app.messages.app.message.box.message.me.player2;

public final class PlayerStateException extends IllegalStateException {
   public PlayerStateException() {
      super();
   }

   public PlayerStateException(String message) {
      super(message);
   }
}
