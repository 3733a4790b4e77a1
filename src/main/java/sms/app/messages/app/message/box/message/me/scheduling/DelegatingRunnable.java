/*
 * Defers a set of unrelated actions behind one Runnable. The constructor stores an integer
 * selector, a target and an argument, and run() later switches on the selector, casts both objects
 * to the types that branch expects and calls the matching handler. Nothing is checked at
 * construction, so the creator must pair each selector with objects of the right types. A mismatch
 * surfaces only when run() executes, as a ClassCastException. Some branches turn the outcome into
 * a callback or a task result, so a failure reaches the waiting side instead of escaping from
 * run().
 */
package sms.app.messages.app.message.box.message.me.scheduling;

import android.app.Dialog;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.AudioTrack;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.datepicker.eyd3OXAZgV;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import sms.app.messages.app.message.box.message.me.callback.ResultCallback;
import sms.app.messages.app.message.box.message.me.action.ExitAction;
import sms.app.messages.app.message.box.message.me.audio.AudioTrackReleaser;
import sms.app.messages.app.message.box.message.me.audio.StreamUpdater;
import sms.app.messages.app.message.box.message.me.player.PlayerStateHandler;
import sms.app.messages.app.message.box.message.me.player2.PendingChangeTracker;
import sms.app.messages.app.message.box.message.me.player.PlayerMessageHandler;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.ExoPlaybackException;
import sms.app.messages.app.message.box.message.me.player2.RankedItem;
import sms.app.messages.app.message.box.message.me.dispatch.ItemDispatcher;
import sms.app.messages.app.message.box.message.me.session.BackendSession;
import sms.app.messages.app.message.box.message.me.registry.ListenerRegistry;
import sms.app.messages.app.message.box.message.me.common.ReleaseCallback;
import sms.app.messages.app.message.box.message.me.network.NetworkStateNotifier;
import com.google.android.exoplayer2.util.Log;
import sms.app.messages.app.message.box.message.me.state.StateUpdater;
import sms.app.messages.app.message.box.message.me.state.StateHolder;
import sms.app.messages.app.message.box.message.me.playback.StateEvent;
import sms.app.messages.app.message.box.message.me.playback.PlayerListener;
import sms.app.messages.app.message.box.message.me.surface.SurfaceHandler;
import sms.app.messages.app.message.box.message.me.property.PropertyObserver;
import sms.app.messages.app.message.box.message.me.property.PropertyListener;
import sms.app.messages.app.message.box.message.me.async.CallbackRegistry;
import sms.app.messages.app.message.box.message.me.async.CoroutineScopeHolder;
import sms.app.messages.app.message.box.message.me.payload.EventPayload;
import sms.app.messages.app.message.box.message.me.channel.EventChannel;
import sms.app.messages.app.message.box.message.me.task.PendingTask;
import sms.app.messages.app.message.box.message.me.dialog4.AppRedirectDialog;
import sms.app.messages.app.message.box.message.me.analytics.PropertyEvent;
import sms.app.messages.app.message.box.message.me.messaging.IntentRouter;
import sms.app.messages.app.message.box.message.me.messaging.TokenProvider;
import sms.app.messages.app.message.box.message.me.homeactions.NoOpCallbacks;
import sms.app.messages.app.message.box.message.me.firebase.FirebaseInitializer;
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper;
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager;
import sms.app.messages.app.message.box.message.me.provider.SwitchingProvider;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/**
 * Runs one of several deferred actions, selected by {@link #i}, on the stored instance and parameter.
 */
public final class DelegatingRunnable implements Runnable {

    /**
     * Selector for the branch in run(). Any value without a case of its own, including 15, 20, 21,
     * anything above 26 and negatives, takes the default branch and must come with a HomeActivity
     * and a String.
     */
    public final int i;
    /**
     * Receiver of the chosen action, whose required type depends on i. Cases 2 and 22 never read
     * it.
     */
    public final Object instance;
    /**
     * Argument for the chosen action, cast in run() to whatever type that branch needs. The
     * default branch also accepts null or an empty string here.
     */
    public final Object parameter;

    /**
     * Stores the three values exactly as given. No type or range checks happen until run() is
     * called.
     */
    public DelegatingRunnable(int i, Object instance, Object parameter) {
        this.i = i;
        this.instance = instance;
        this.parameter = parameter;
    }

    @Override
    public final void run() {
        int type = this.i;
        Object argument = this.parameter;
        Object target = this.instance;

        // Casting null always succeeds in Java, so a null target or argument is handed on to the
        // handler rather than rejected by the cast.
        switch (type) {
            case 0: {
                JobService service = (JobInfoSchedulerService) target;
                JobParameters parameters = (JobParameters) argument;
                // The false flag is the wantsReschedule argument of JobService.jobFinished, so the
                // job is reported as done and not retried.
                service.jobFinished(parameters, false);
                break;
            }
            case 1:
                PlayerStateHandler.updatePlayerState((PlayerStateHandler) target, (PendingChangeTracker) argument);
                break;
            case 2: {
                PlayerMessage message = (PlayerMessage) argument;
                try {
                    PlayerMessageHandler.deliverMessage(message);
                } catch (ExoPlaybackException e) {
                    Log.e("ExoPlayerImplInternal",
                            "Unexpected error delivering message on external thread.", e);
                    // Runnable.run cannot declare the checked ExoPlaybackException, so after
                    // logging, the error is rethrown wrapped as unchecked and ends run() with an
                    // exception.
                    throw new RuntimeException(e);
                }
                break;
            }
            case 3:
                StreamUpdater.updateStream((StreamUpdater) target, (String) argument);
                break;
            case 4:
                AudioTrackReleaser.release((AudioTrack) target, (ReleaseCallback) argument);
                break;
            case 5:
                ItemDispatcher.dispatchItem((ItemDispatcher) target, (RankedItem) argument);
                break;
            case 6:
                ListenerRegistry.notifyListeners((ListenerRegistry) target, (BackendSession) argument);
                break;
            case 7: {
                NetworkStateNotifier notifier = (NetworkStateNotifier) target;
                StateHolder holder = (StateHolder) argument;
                // The current network state is read from the notifier first, then passed together
                // with the holder's value to the updater.
                int networkState = notifier.getNetworkState();
                StateUpdater.updateState(holder.value, networkState);
                break;
            }
            case 8:
                PlayerListener.notifyRestrictedPlaybackChange((PlayerListener) target, (String) argument);
                break;
            case 9:
                PlayerListener.notifyPlayerErrorChanged((PlayerListener) target, (StateEvent) argument);
                break;
            case 10:
                PlayerListener.notifyPlayerError((PlayerListener) target, (Exception) argument);
                break;
            case 11:
                SurfaceHandler.handleSurfaceTexture((SurfaceHandler) target, (SurfaceTexture) argument);
                break;
            case 12:
                eyd3OXAZgV.HISPj7KHQ7((eyd3OXAZgV) target, (String) argument);
                break;
            case 13:
                ((PropertyListener) target).handleEvent((PropertyEvent) argument);
                break;
            case 14:
                ((PropertyObserver) target).observe((PropertyEvent) argument);
                break;
            case 16:
                CoroutineScopeHolder.execute((CoroutineScopeHolder) target, (Runnable) argument);
                break;
            case 17: {
                Callable callable = (Callable) target;
                SwitchingProvider provider = (SwitchingProvider) argument;
                try {
                    Object result = callable.call();
                    // The provider's delegate must be a CallbackRegistry, because it is cast to
                    // that type before being used as a ResultCallback.
                    ResultCallback callback = (CallbackRegistry) provider.delegate;
                    // Any Exception thrown inside this try, including one from the callable, is
                    // passed to onFailure instead of leaving run().
                    callback.onSuccess(result);
                } catch (Exception e) {
                    ResultCallback callback = (CallbackRegistry) provider.delegate;
                    callback.onFailure(e);
                }
                break;
            }
            case 18:
                PendingTask.runWithLatch((PendingTask) target, (CountDownLatch) argument);
                break;
            case 19:
                EventChannel.deliver((EventChannel) target, (EventPayload) argument);
                break;
            case 22:
                // Only the Intent is used for this case.
                IntentRouter.route((Intent) argument);
                break;
            case 23: {
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                TaskCompletionSource source = (TaskCompletionSource) argument;
                try {
                    // Either the value returned by cWbN6pumKk or the exception it throws completes
                    // the source, so anything waiting on its Task is released in both outcomes.
                    source.setResult(messaging.cWbN6pumKk());
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            }
            case 24: {
                TokenProvider provider = (TokenProvider) target;
                TaskCompletionSource source = (TaskCompletionSource) argument;
                try {
                    // Same pattern as case 23, with the token from getToken as the result or its
                    // exception as the failure.
                    source.setResult(provider.getToken());
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            }
            case 25:
                DeviceCacheManager.HISPj7KHQ7((DeviceCacheManager) target, (Context) argument);
                break;
            case 26:
                AppStartTrace.DxDJysLV5r((AppStartTrace) target, (TraceMetric.Builder) argument);
                break;
            default: {
                // Shows the redirect dialog unless the app is reported as live in the Play Store.
                HomeActivity activity = (HomeActivity) target;
                String state = (String) argument;

                // Both remote flags are read before the dialog is built. enableRedirection is
                // passed into the dialog, while checkRedirectionStatus only decides below whether
                // the dialog is shown.
                AdManager.initialise();
                boolean checkRedirectionStatus = FirebaseHelper.getConfigBoolean("check_live_in_playstore");

                AdManager.initialise();
                boolean enableRedirection = FirebaseHelper.getConfigBoolean("enable_redirect_forcefully");

                String remoteString = FirebaseInitializer.getRemoteString("redirection_package");
                // Example: a null or empty state becomes "en", while any other value, such as
                // "fr", is passed through unchanged.
                if (state == null || state.length() == 0) {
                    state = "en";
                }

                NoOpCallbacks realState = NoOpCallbacks.INSTANCE;
                // The dialog is constructed in every run of this branch, with the package name
                // from remote config, the state and an ExitAction wrapping the shared
                // NoOpCallbacks instance with the value 1.
                Dialog appRedirectDialog = new AppRedirectDialog(activity, remoteString, state, new ExitAction(realState, 1), enableRedirection);

                // A true flag skips show(), leaving the built dialog unused in this branch.
                if (!checkRedirectionStatus) {
                    appRedirectDialog.show();
                }
                break;
            }
        }

    }
}
