/*
 * Holds a period's media info, duration and offset, plus flags for whether it is first, last or a
 * keyframe, in final fields set once by the constructor with no checks on the values.
 */
package sms.app.messages.app.message.box.message.me.player2;

import sms.app.messages.app.message.box.message.me.media.MediaInfo;

public final class PeriodInfo {
   public final MediaInfo mediaInfo;
   public final long durationUs;
   public final long offsetUs;
   public final boolean isFirst;
   public final boolean isLast;
   public final boolean isKeyframe;

   public PeriodInfo(
      MediaInfo mediaInfo, long durationUs, long offsetUs, boolean isFirst, boolean isLast, boolean isKeyframe
   ) {
      this.mediaInfo = mediaInfo;
      this.durationUs = durationUs;
      this.offsetUs = offsetUs;
      this.isFirst = isFirst;
      this.isLast = isLast;
      this.isKeyframe = isKeyframe;
   }
}
