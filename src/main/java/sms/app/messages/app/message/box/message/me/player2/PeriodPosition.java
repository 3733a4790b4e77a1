/*
 * Holds a timeline, a window index in it and a position, all final and stored as given without
 * range checks.
 */
package sms.app.messages.app.message.box.message.me.player2;

public final class PeriodPosition {
   public final Timeline timeline;
   public final int windowIndex;
   public final long positionUs;

   public PeriodPosition(Timeline timeline, int windowIndex, long positionUs) {
      this.timeline = timeline;
      this.windowIndex = windowIndex;
      this.positionUs = positionUs;
   }
}
