/*
 * Exposes a PlayerCore as a ComponentHandle by holding it in a final field.
 */
package sms.app.messages.app.message.box.message.me.player2;

public final class Wrapper implements ComponentHandle {
   public final PlayerCore inner;

   public Wrapper(PlayerCore inner) {
      this.inner = inner;
   }
}
