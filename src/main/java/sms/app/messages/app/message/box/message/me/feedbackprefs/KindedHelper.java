/*
 * A single helper class implements many small interfaces, and the integer kind picks the behaviour
 * inside each method. Kind 18 makes createExecutor build a one-thread scheduled timer pool, and
 * every other kind builds a cached pool. releaseExecutor shuts a pool down, so it should be called
 * on a helper whose kind matches the one that created it. getSharedPreferences returns the
 * FeedbackPreferences store for kind 0 and the SubscriptionStore one otherwise. test and toString
 * also branch on a few kind values.
 */
package sms.app.messages.app.message.box.message.me.feedbackprefs;

import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import sms.app.messages.app.message.box.message.me.callbacks.Releaser;
import sms.app.messages.app.message.box.message.me.rxfunctions.Condition;
import sms.app.messages.app.message.box.message.me.rxfunctions.Mapper;
import sms.app.messages.app.message.box.message.me.rxfunctions.Scheduler;
import sms.app.messages.app.message.box.message.me.sorting.SortGroup;
import sms.app.messages.app.message.box.message.me.settings3.SubscriptionStore;
import sms.app.messages.app.message.box.message.me.transport.ActionSource;
import sms.app.messages.app.message.box.message.me.transport.ActionType;
import sms.app.messages.app.message.box.message.me.transport.CallHook;
import sms.app.messages.app.message.box.message.me.transport.ChannelHook;
import sms.app.messages.app.message.box.message.me.transport.ConfigSource;
import sms.app.messages.app.message.box.message.me.transport.ExecutorResource;
import sms.app.messages.app.message.box.message.me.transport.PortSource;
import sms.app.messages.app.message.box.message.me.transport.ThreadFactories;
import sms.app.messages.app.message.box.message.me.transport.TransportAction;
import sms.app.messages.app.message.box.message.me.transport.TransportHook;
import kotlin.jvm.internal.Intrinsics;

public final class KindedHelper implements SortGroup, ExecutorResource, PortSource, ActionSource, ConfigSource, TransportHook,
        ChannelHook, CallHook, Releaser, Mapper, Condition, Scheduler {

    /**
     * Read by every switch below; it is set by the constructors but stays public and mutable, so
     * changing it later changes all the behaviour at once.
     */
    public int kind;

    /**
     * Kind 8 matches no case in any switch, so it always takes the default branch: cached pool,
     * test true, plain toString and the SubscriptionStore preferences.
     */
    public KindedHelper() {
        this(8);
    }

    /**
     * The second argument is ignored; for example (3, 9) gives kind 3, while (0, 0) or (7, 1) give
     * kind 0.
     */
    public KindedHelper(int i, int i2) {
        // Only kinds 1 to 5 are taken as given, anything else falls back to 0
        this(i < 1 || i > 5 ? 0 : i);
    }

    /**
     * Returns its argument unchanged whatever the kind.
     */
    @Override
    public final Object apply(Object obj) {
        return obj;
    }

    /**
     * The caller gets back an Object and must cast it to the executor type that matches this kind.
     */
    @Override
    public final Object createExecutor() {
        switch (kind) {
            case 18:
                // One thread is enough for timers; its threads are named from the pattern
                // "grpc-timer-%d".
                ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1, ThreadFactories.forNameFormat("grpc-timer-%d"));
                try {
                    // Cancelled tasks leave the queue at once where the executor supports it
                    scheduledExecutorService.getClass().getMethod("setRemoveOnCancelPolicy", Boolean.TYPE).invoke(scheduledExecutorService, Boolean.TRUE);
                } catch (NoSuchMethodException e) {
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // The wrapper hides the pool's configuration methods, so callers can schedule and
                // shut it down but cannot retune it.
                return Executors.unconfigurableScheduledExecutorService(scheduledExecutorService);
            default:
                // The cached pool creates threads on demand and reuses idle ones, named from
                // "grpc-okhttp-%d".
                return Executors.newCachedThreadPool(ThreadFactories.forNameFormat("grpc-okhttp-%d"));
        }
    }

    @Override
    public final TransportAction createAction() {
        // Builds a new DISMISS action on each call rather than sharing one.
        return new TransportAction(ActionType.DISMISS);
    }

    @Override
    public final int getPort() {
        // Always 443, whatever the kind.
        return 443;
    }

    @Override
    public final void releaseExecutor(Object obj) {
        // Kind 18 casts to ScheduledExecutorService, so passing it a cached pool throws
        // ClassCastException; shutdown stops new tasks but lets queued ones finish.
        switch (kind) {
            case 18:
                ((ScheduledExecutorService) obj).shutdown();
                return;
            default:
                ((ExecutorService) obj).shutdown();
                return;
        }
    }

    @Override
    public final void run() {
    }

    @Override
    public final boolean test(Object obj) {
        // Rejects every value only when kind is 26; any other kind accepts every value.
        switch (kind) {
            case 26:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final String toString() {
        String str;
        // Kinds 6, 24 and 27 get fixed labels; all others fall back to Object's class-name and
        // hash form.
        switch (kind) {
            case 6:
                str = "service config is unused";
                break;
            case 24:
                str = "EmptyAction";
                break;
            case 27:
                str = "IdentityFunction";
                break;
            default:
                str = super.toString();
                break;
        }
        return str;
    }

    /**
     * Every other constructor ends up here.
     */
    public KindedHelper(int i) {
        this.kind = i;
    }

    /**
     * The argument is not used; this always yields kind 10.
     */
    public KindedHelper(Object obj) {
        this(10);
    }

    /**
     * Throws if the matching store has not been set yet, so for kind 0
     * FeedbackPreferences.initSharedPreferences must run first.
     */
    public final SharedPreferences getSharedPreferences(){
        switch (kind){
            case 0:
                SharedPreferences sharedPreferences = FeedbackPreferences.sharedPreferences;
                if (sharedPreferences != null) {
                    return sharedPreferences;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            default:
                SharedPreferences sharedPreferences2 = SubscriptionStore.preferences;
                if (sharedPreferences2 != null) {
                    return sharedPreferences2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;

        }

    }
}
