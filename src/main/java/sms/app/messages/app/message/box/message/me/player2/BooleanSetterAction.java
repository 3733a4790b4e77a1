/*
 * Delivers one boolean to a PlayerListener: kind 0 calls onEnabledChanged with the flag, and every
 * other kind calls onActiveChanged, so one class serves both notifications.
 */
package sms.app.messages.app.message.box.message.me.player2;

import sms.app.messages.app.message.box.message.me.events.ListenerEvent;

public final class BooleanSetterAction
   implements ListenerEvent {
   public final int kind;
   public final boolean flag;

   public BooleanSetterAction(boolean flag, int kind) {
      this.kind = kind;
      this.flag = flag;
   }

   @Override
   public final void invoke(Object obj) {
      switch (this.kind) {
         case 0:
            ((PlayerListener) obj).onEnabledChanged(this.flag);
            break;
         default:
            ((PlayerListener) obj).onActiveChanged(this.flag);
      }
   }
}
