package sms.app.messages.app.message.box.message.me.streams;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import sms.app.messages.app.message.box.message.me.rpc.Settings2;

/**
 * A channel: it leaves idle mode when a call needs it, refreshes its addresses when asked, keeps
 * the calls that wait for it, and terminates once it is shut down and nothing runs any more.
 */
public class ChannelManager {
    public static final Settings2 SHUTDOWN_STATUS = Settings2.UNAVAILABLE.withDescription("Channel shutdown invoked");
    public static final Settings2 TERMINATED_STATUS = Settings2.UNAVAILABLE.withDescription("Channel terminated");

    public final InUseTracker inUseTracker = new InUseTracker();
    private final Object inUseKey = new Object();
    private final AtomicBoolean shutdownFlag = new AtomicBoolean();
    private final CallBucket callBucket = new CallBucket(this);
    private final Transport pendingTransport;
    private final Runnable refresher;
    private Set<PendingCall> pendingCalls = new HashSet<>();
    private Runnable refreshTask;
    private boolean idle = true;
    private boolean terminated;

    public ChannelManager(Transport pendingTransport, Runnable refresher) {
        this.pendingTransport = pendingTransport;
        this.refresher = refresher;
    }

    /** Leaves idle mode, unless the channel is already shut down. */
    public void exitIdleMode() {
        if (!shutdownFlag.get()) {
            idle = false;
        }
    }

    public boolean isIdle() {
        return idle;
    }

    public boolean isTerminated() {
        return terminated;
    }

    public static Runnable getRefreshTask(ChannelManager manager) {
        return manager.refreshTask;
    }

    /** Runs the scheduled refresh: the task is cleared first, so a second queued run does nothing. */
    public static void refresh(ChannelManager manager) {
        manager.refreshTask = null;
        manager.refresher.run();
    }

    /** Terminates the channel once it is shut down and has no pending or running calls left. */
    public static void maybeTerminate(ChannelManager manager) {
        if (manager.terminated || !manager.shutdownFlag.get() || manager.pendingCalls != null) {
            return;
        }
        synchronized (manager.callBucket.lock) {
            if (!manager.callBucket.calls.isEmpty()) {
                return;
            }
        }
        manager.terminated = true;
        manager.idle = true;
    }

    public static Set<PendingCall> getPendingCalls(ChannelManager manager) {
        return manager.pendingCalls;
    }

    public static void setPendingCalls(ChannelManager manager, Set<PendingCall> calls) {
        manager.pendingCalls = calls;
    }

    public static Object getInUseKey(ChannelManager manager) {
        return manager.inUseKey;
    }

    public static AtomicBoolean getShutdownFlag(ChannelManager manager) {
        return manager.shutdownFlag;
    }

    public static CallBucket getCallBucket(ChannelManager manager) {
        return manager.callBucket;
    }

    public static Transport getPendingTransport(ChannelManager manager) {
        return manager.pendingTransport;
    }

    /** Which parts of the channel are in use; the channel is in use while any of them is. */
    public static final class InUseTracker {
        private final Set<Object> inUse = new HashSet<>();

        public synchronized void updateInUse(Object key, boolean used) {
            if (used) {
                inUse.add(key);
            } else {
                inUse.remove(key);
            }
        }

        public synchronized boolean isInUse() {
            return !inUse.isEmpty();
        }
    }
}
