/*
 * Orders queued message entries: items with a payload come first, sorted by ascending priority and
 * then by ascending timeUs, while payload-less items compare equal to each other.
 */
package sms.app.messages.app.message.box.message.me.player2;

import sms.app.messages.app.message.box.message.me.mediautil.ArrayUtil;

public final class PriorityItem implements Comparable {
   public final QueuedMessage queue;
   public int priority;
   public long timeUs;
   public Object payload;

   public PriorityItem(QueuedMessage queue) {
      this.queue = queue;
   }

    @Override
    public final int compareTo(Object obj) {
       PriorityItem item = (PriorityItem) obj;
       Object payload = this.payload;
       if ((payload == null) != (item.payload == null)) {
          // Items without a payload sort after those with one
          return payload == null ? 1 : -1;
       }
       if (payload == null) {
          return 0;
       }

       // For example, priorities 2 and 5 give -3, so the first sorts earlier; equal priorities
       // fall through to the time comparison.
       int priorityDiff = this.priority - item.priority;
       if (priorityDiff != 0) {
          return priorityDiff;
       }
       long t1 = this.timeUs;
       long t2 = item.timeUs;
       int level = ArrayUtil.LEVEL;
       if (t1 >= t2) {
          return t1 == t2 ? 0 : 1;
       }
       return -1;
    }
}
