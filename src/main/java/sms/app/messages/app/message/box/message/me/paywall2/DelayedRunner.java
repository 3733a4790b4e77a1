/*
 * Posts a runnable to the main looper 3500 ms after each restart call; onTimeout restarts the
 * timer before running the stored action, so each timeout schedules the next until cancel is
 * called.
 */
package sms.app.messages.app.message.box.message.me.paywall2;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.functions.DispatchFunction;
import sms.app.messages.app.message.box.message.me.tasks.TaskRunner;
import kotlin.jvm.internal.Intrinsics;

// Once restarted, runs the action on the main thread every delay ms until cancelled.
public final class DelayedRunner {
   private final Function0<Unit> run;
   private final long delay = 3500L;
   private final Handler handler;
   private final Runnable runnable;

   public DelayedRunner(final DispatchFunction run) {
      this.run = run;
      handler = new Handler(Looper.getMainLooper());
      runnable = new TaskRunner(this, 11);
   }

   public static void onTimeout(DelayedRunner delayedRunner) {
      Intrinsics.checkNotNullParameter(delayedRunner, "this$0");
      // The timer is re-armed first, so the next timeout is already scheduled even if the action
      // throws.
      delayedRunner.restart();
      delayedRunner.run.invoke();
   }

   public final void restart() {
      // Removing any pending copy first keeps at most one post queued, so repeated restarts push
      // the deadline back instead of stacking.
      cancel();
      handler.postDelayed(runnable, delay);
   }

   public final void cancel() {
      handler.removeCallbacks(runnable);
   }
}
