/*
 * Completes a future straight away for most work, but takes a slower path for expedited work on
 * platforms below API level 31. On the fast path it sets its own future to null. On the slow path
 * it creates a second future and runs a SubscriptionManagerCompat on the scheduler's executor with
 * that future. It then attaches a DispatchRunnable listener that runs on the same executor once
 * that future completes.
 */
package sms.app.messages.app.message.box.message.me.work;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.model.WorkSpec;

import sms.app.messages.app.message.box.message.me.menu.SubscriptionManagerCompat;
import sms.app.messages.app.message.box.message.me.dispatch.DispatchRunnable;
import sms.app.messages.app.message.box.message.me.concurrent.NetworkStatus;
import sms.app.messages.app.message.box.message.me.concurrent.IoDispatcher;
import sms.app.messages.app.message.box.message.me.scheduling.DefaultTaskScheduler;
import sms.app.messages.app.message.box.message.me.scheduling.TaskScheduler;
import sms.app.messages.app.message.box.message.me.worker.BackgroundWorker;
import sms.app.messages.app.message.box.message.me.worker.ForegroundStatusUpdater;
import sms.app.messages.app.message.box.message.me.worker.LogTags;

public final class WorkForegroundRunnable
        implements Runnable {
    public static final String TAG;

    static {
        TAG = LogTags.tag("WorkForegroundRunnable");
    }

    public final Context context;
    /**
     * Future that callers observe; the fast path in run() completes it with null.
     */
    public final IoDispatcher future = new IoDispatcher();
    public final ForegroundStatusUpdater foregroundUpdater;
    public final WorkSpec workSpec;
    public final TaskScheduler taskExecutor;
    public final BackgroundWorker worker;

    public WorkForegroundRunnable(Context context, WorkSpec workSpec, BackgroundWorker listenableWorker, ForegroundStatusUpdater foregroundUpdater, TaskScheduler taskExecutor) {
        this.context = context;
        this.workSpec = workSpec;
        this.worker = listenableWorker;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutor = taskExecutor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Expedited work on SDK 30 takes the slow path, while non-expedited work on any SDK, or
        // expedited work on SDK 31, completes at once.
        if (!this.workSpec.expedited || Build.VERSION.SDK_INT >= 31) {
            this.future.set(null);
            return;
        }
        final NetworkStatus settableFuture = new IoDispatcher();
        // This cast requires the injected TaskScheduler to be a DefaultTaskScheduler; any other
        // implementation throws ClassCastException here.
        DefaultTaskScheduler scheduler = (DefaultTaskScheduler) this.taskExecutor;
        scheduler.getExecutor().execute(new SubscriptionManagerCompat(13, this, settableFuture));
        settableFuture.addListener(new DispatchRunnable(this, settableFuture, 9), scheduler.getExecutor());
    }
}
