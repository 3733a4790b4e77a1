/*
 * Collects player updates between reads and marks hasPendingChange when one is worth reporting: a
 * different state object, a positive count, any index set, or a first mode.
 */
package sms.app.messages.app.message.box.message.me.player2;

import sms.app.messages.app.message.box.message.me.checks.Checks;

public final class PendingChangeTracker {
   public PlayerState state;
   public boolean pending;
   public int mode;
   public boolean indexChanged;
   public int index;
   public int count;
   private boolean hasPendingChange;

   public PendingChangeTracker(PlayerState initialState) {
      this.state = initialState;
   }

   public static boolean hasPendingChange(PendingChangeTracker tracker) {
      return tracker.hasPendingChange;
   }

   public final void setMode(int mode) {
      // Once a mode other than 5 is pending, later calls must pass 5 to Checks.require and keep
      // the recorded mode; a pending mode of 5 may still be overwritten.
      if (this.pending && this.mode != 5) {
         Checks.require(mode == 5);
      } else {
         this.hasPendingChange = true;
         this.pending = true;
         this.mode = mode;
      }
   }

   public final void setState(PlayerState state) {
      // States are compared by reference, so setting the same object again records no change.
      this.hasPendingChange |= (this.state != state);
      this.state = state;
   }

   public final void addCount(int count) {
      this.hasPendingChange |= (count > 0);
      this.count += count;
   }

   public final void setIndex(int index) {
      this.hasPendingChange = true;
      this.indexChanged = true;
      this.index = index;
   }
}
