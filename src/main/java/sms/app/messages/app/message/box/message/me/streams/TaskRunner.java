/*
 * Wraps one action in a Runnable: taskKind picks which case runs, and target is cast to the type
 * that case expects. A mismatched pair fails with a ClassCastException when run is called. The
 * actions include listener callbacks, channel and subchannel bookkeeping, flushing and closing a
 * stream's sink and socket, a loop that drains a task scheduler, a repeating click, and dismissing
 * guide dialogs. Any kind outside 0 to 16 falls to the default case, which treats target as a
 * MessageOpener and shows a toast.
 */
package sms.app.messages.app.message.box.message.me.streams;

import android.app.Dialog;
import android.os.SystemClock;
import android.widget.Toast;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.streams.StreamBuffer;
import sms.app.messages.app.message.box.message.me.transport.ConnectionTransport;
import sms.app.messages.app.message.box.message.me.rpc.Settings2;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.tasks.Task;
import sms.app.messages.app.message.box.message.me.tasks.TaskBackend;
import sms.app.messages.app.message.box.message.me.tasks.TaskScheduler;
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity;
import sms.app.messages.app.message.box.message.me.service.MessageOpener;

public final class TaskRunner implements Runnable {
    /**
     * Public and not final, so the kind can be changed after construction; run reads it on every
     * call.
     */
    public int taskKind;
    public final Object target;

    public TaskRunner(Object target, int index) {
        this.taskKind = index;
        this.target = target;
    }

    /**
     * Shorthand for kind 3, the channel manager refresh.
     */
    public TaskRunner(ChannelManager manager) {
        this(manager, 3);
    }

    @Override
    public final void run() {
        switch (taskKind) {
            case 0:
                StartTask.getListener((StartTask) target).onStart();
                return;
            case 1: {
                AddressUpdateTask update = (AddressUpdateTask) target;
                // The replaced transport is read first, and the manager's shutdown task and
                // replaced-transport fields are cleared before it is shut down, so the subchannel
                // no longer refers to it.
                Transport transport = SubchannelState.getReplacedTransport((SubchannelState) update.subchannel);
                SubchannelState.setShutdownTask((SubchannelState) update.subchannel, null);
                SubchannelState.setReplacedTransport((SubchannelState) update.subchannel, null);
                transport.shutdown(Settings2.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
                return;
            }
            case 2:
                ((IdleExitTask) target).owner.exitIdleMode();
                return;
            case 3: {
                final ChannelManager manager = (ChannelManager) target;
                // Refreshes only while the manager still holds a refresh task; if that task has
                // been cleared, this runnable does nothing.
                if (ChannelManager.getRefreshTask(manager) != null) {
                    ChannelManager.refresh(manager);
                }
                return;
            }
            case 4:
                ChannelManager.maybeTerminate(((TerminationTask) target).manager);
                return;
            case 5:
                ((IdleCheckTask) target).owner.exitIdleMode();
                return;
            case 6:
                releaseCall();
                return;
            case 7:
                ((TerminationNotifier) target).listener.onTerminated(ChannelManager.TERMINATED_STATUS);
                return;
            case 8:
                ReadyTask.getListener((ReadyTask) target).onReady();
                return;
            case 9: {
                RetryStream stream = (RetryStream) target;
                // The listener is told the stream is ready only if the stream has not been
                // cancelled by the time this runs.
                if (!RetryStream.isCancelled(stream)) {
                    RetryStream.getListener((RetryStream) target).onReady();
                }
                return;
            }
            case 10: {
                DrainTask drainTask = (DrainTask) target;
                drainTask.scheduler.stream.drain(drainTask.target);
                return;
            }
            case 11:
                ((DeferredCall) target).execute();
                return;
            case 12: {
                // Flush what is still buffered, then close the sink and the socket; failures go to the transport
                StreamBuffer stream = (StreamBuffer) target;
                try {
                    // Lets the catch below compile: the calls in this block do not declare IOException
                    if (false) {
                        throw (IOException) null;
                    }
                    // A sink that is null or an empty buffer skips the write. Each of the three
                    // steps has its own try, so a failed flush still lets the sink and the socket
                    // close.
                    if (StreamBuffer.getSink(stream) != null
                            && StreamBuffer.getBuffer(stream).size() > 0L) {
                        StreamBuffer.getSink(stream)
                                .write(StreamBuffer.getBuffer(stream), StreamBuffer.getBuffer(stream).size());
                    }
                } catch (IOException e) {
                    ((ConnectionTransport) StreamBuffer.getTransport(stream)).onException(e);
                }
                try {
                    // Lets the catch below compile: the calls in this block do not declare IOException
                    if (false) {
                        throw (IOException) null;
                    }
                    if (StreamBuffer.getSink(stream) != null) {
                        StreamBuffer.getSink(stream).close();
                    }
                } catch (IOException e) {
                    ((ConnectionTransport) StreamBuffer.getTransport(stream)).onException(e);
                }
                try {
                    if (StreamBuffer.getSocket(stream) != null) {
                        StreamBuffer.getSocket(stream).close();
                    }
                } catch (IOException e) {
                    ((ConnectionTransport) StreamBuffer.getTransport(stream)).onException(e);
                }
                return;
            }
            case 13:
                drainAndStop();
                return;
            case 14: {
                Task nextTask;
                Logger logger;
                sms.app.messages.app.message.box.message.me.tasks.TaskQueue task;
                long startCpuNs;
                // Runs tasks one after another until awaitNextTask returns null, which ends this
                // runnable. Waiting happens under the scheduler's monitor, but each task runs
                // outside it.
                for (; ; ) {
                    final TaskScheduler scheduler = (TaskScheduler) target;
                    synchronized (scheduler) {
                        nextTask = ((TaskScheduler) target).awaitNextTask();
                    }
                    if (nextTask == null) return;
                    logger = ((TaskScheduler) target).getLogger();
                    task = nextTask.getQueue();
                    Intrinsics.checkNotNull(task);
                    TaskScheduler runner = (TaskScheduler) target;
                    // Timing is measured only when FINE logging is enabled. Otherwise the start
                    // time is set to -1 and never read.
                    boolean logElapsed = logger.isLoggable(Level.FINE);
                    if (logElapsed) {
                        startCpuNs = System.nanoTime();
                        ResultKt.logTask(logger, nextTask, task, "starting");
                    } else {
                        startCpuNs = -1L;
                    }
                    // Stays false if runTask throws, so the finally block logs a failed run with
                    // the elapsed time. For example, a task that throws after 3 ms is logged as a
                    // failure, not as finished.
                    boolean completedNormally = false;
                    try {
                        try {
                            TaskScheduler.runTask(runner, nextTask);
                        } catch (Throwable e) {
                            // Hand this runnable back to the backend so the remaining tasks still run
                            ((TaskBackend) runner.getBackend()).execute(this);
                            throw e;
                        }
                        completedNormally = true;
                    } finally {
                        if (logElapsed) {
                            final long elapsedNs = System.nanoTime() - startCpuNs;
                            if (completedNormally) {
                                ResultKt.logTask(logger, nextTask, task,
                                        Intrinsics.stringPlus("finished run in ", ResultKt.formatDuration(elapsedNs)));
                            } else {
                                ResultKt.logTask(logger, nextTask, task,
                                        Intrinsics.stringPlus("failed a run in ", ResultKt.formatDuration(elapsedNs)));
                            }
                        }
                    }
                }
            }
            case 15: {
                final sms.app.messages.app.message.box.message.me.widget.RepeatClickHandler handler = (sms.app.messages.app.message.box.message.me.widget.RepeatClickHandler) target;
                // Repeats only while the handler still has a view. It removes callbacks tokened
                // with that view, then reposts this runnable at now plus the interval, so about
                // one repeat is queued per view. With an interval of 100, the next click fires 100
                // ms of uptime later.
                if (sms.app.messages.app.message.box.message.me.widget.RepeatClickHandler.getView(handler) != null) {
                    sms.app.messages.app.message.box.message.me.widget.RepeatClickHandler.getHandler(handler).removeCallbacksAndMessages(sms.app.messages.app.message.box.message.me.widget.RepeatClickHandler.getView(handler));
                    sms.app.messages.app.message.box.message.me.widget.RepeatClickHandler.getHandler(handler).postAtTime(this, sms.app.messages.app.message.box.message.me.widget.RepeatClickHandler.getView(handler), (SystemClock.uptimeMillis() + sms.app.messages.app.message.box.message.me.widget.RepeatClickHandler.getInterval(handler)));
                    sms.app.messages.app.message.box.message.me.widget.RepeatClickHandler.getClickListener(handler).onClick(sms.app.messages.app.message.box.message.me.widget.RepeatClickHandler.getView(handler));
                }
            }
            return;
            case 16:
                // Either dialog may be null, for example if it was never shown, so each one is
                // checked before it is dismissed.
                GuideActivity mActivity = (GuideActivity) target;
                Dialog scheduleAlarmPermDialog = GuideActivity.getScheduleAlarmPermDialog(mActivity);
                if (scheduleAlarmPermDialog != null)
                    scheduleAlarmPermDialog.dismiss();
                Dialog guideAnimeDialog = GuideActivity.getGuideAnimeDialog(mActivity);
                if (guideAnimeDialog != null)
                    guideAnimeDialog.dismiss();
                return;
            default:
                Toast.makeText(MessageOpener.getContext((MessageOpener) target), R.string.service_message_not_found, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Removes this call from the manager's pending list. When the list becomes empty, it marks the
     * manager not in use and nulls the list, so a later release returns at the first check.
     */
    private void releaseCall() {
        if (ChannelManager.getPendingCalls(((PendingCall) target).pending.manager) != null) {
            ChannelManager.getPendingCalls(((PendingCall) target).pending.manager).remove((PendingCall) target);
            if (ChannelManager.getPendingCalls(((PendingCall) target).pending.manager).isEmpty()) {
                ChannelManager manager = ((PendingCall) target).pending.manager;
                manager.inUseTracker.updateInUse(ChannelManager.getInUseKey(manager), false);

                ChannelManager.setPendingCalls(((PendingCall) target).pending.manager, null);

                // Runs only after shutdown has been flagged. Holding the bucket lock, the first
                // caller to find no shutdown status sets it, and the return makes any later caller
                // stop. The pending transport is shut down outside the lock, and only if the
                // bucket holds no calls.
                if (ChannelManager.getShutdownFlag(((PendingCall) target).pending.manager).get()) {
                    CallBucket callBucket = ChannelManager.getCallBucket(((PendingCall) target).pending.manager);
                    boolean shouldRemove = false;
                    synchronized (callBucket.lock) {
                        if (callBucket.shutdownStatus != null) return;
                        callBucket.shutdownStatus = ChannelManager.SHUTDOWN_STATUS;
                        if (callBucket.calls.isEmpty()) shouldRemove = true;
                    }
                    if (shouldRemove)
                        ChannelManager.getPendingTransport(callBucket.manager).shutdown(ChannelManager.SHUTDOWN_STATUS);
                }
            }

        }
    }

    /**
     * Starts the reader task on the transport's executor. Then, holding the transport lock, it
     * lifts the stream limit to Integer.MAX_VALUE so startPendingStreams is not held back by the
     * previous limit.
     */
    private void drainAndStop() {
        ConnectionTransport.getExecutor((ConnectionTransport) target).execute(ConnectionTransport.getReaderTask((ConnectionTransport) target));
        synchronized (ConnectionTransport.getLock((ConnectionTransport) target)) {
            ConnectionTransport.setMaxConcurrentStreams((ConnectionTransport) target, Integer.MAX_VALUE);
            ((ConnectionTransport) target).startPendingStreams();
        }
    }
}
