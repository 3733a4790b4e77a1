/*
 * Captures an owner, a transport context, a delay and a task, so that running it later forwards
 * all four to ScheduleExecutor.execute. It holds no logic of its own.
 */
package sms.app.messages.app.message.box.message.me.scheduling;

import com.google.android.datatransport.runtime.TransportContext;
import sms.app.messages.app.message.box.message.me.backend.BackendTarget;

public final class ScheduleRunnable implements Runnable {
   public final TransportContext executor;
   /**
    * Passed through unchanged, so its unit and meaning are whatever ScheduleExecutor.execute gives
    * it.
    */
   public final int delay;
   public final Runnable task;
   public final ScheduleExecutor owner;

   public ScheduleRunnable(ScheduleExecutor owner, BackendTarget target, int delay, Runnable task) {
      this.owner = owner;
      // BackendTarget is stored as its TransportContext supertype.
      this.executor = target;
      this.delay = delay;
      this.task = task;
   }

   @Override
   public final void run() {
      ScheduleExecutor.execute(this.owner, this.executor, this.delay, this.task);
   }
}
