/*
 * Pairs a fixed uid with a timeline that starts as the given SourceTimeline and can later be
 * swapped through the static setTimeline; getTimeline returns whichever was set last.
 */
package sms.app.messages.app.message.box.message.me.player2;

import sms.app.messages.app.message.box.message.me.media.SourceTimeline;

public final class PeriodHolder implements TimelineSupplier {
   private final Object uid;
   private Timeline timeline;

   public PeriodHolder(SourceTimeline timeline, Object uid) {
      this.uid = uid;
      this.timeline = timeline;
   }

   public static void setTimeline(PeriodHolder holder, Timeline timeline) {
      holder.timeline = timeline;
   }

   @Override
   public final Object getUid() {
      return this.uid;
   }

   @Override
   public final Timeline getTimeline() {
      return this.timeline;
   }
}
