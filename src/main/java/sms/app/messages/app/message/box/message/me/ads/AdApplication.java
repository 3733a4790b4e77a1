/*
 * Ties app-open ads to the process lifecycle: the class registers itself both for per-activity
 * callbacks and as an observer of the process lifecycle. The activity callbacks keep a weak
 * reference to the latest resumed or started activity. When the process lifecycle pauses, an ad is
 * loaded for that activity, and when it resumes, the ad is shown there. Both steps depend on
 * AdState and AdConfig flags. onCreate must run first, since it does the registering. The
 * remaining process events are handed to AppOpenLifecycleHelper.
 */
package sms.app.messages.app.message.box.message.me.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager;

import java.lang.ref.WeakReference;

import sms.app.messages.app.message.box.message.me.lifecycle.AppOpenLifecycleHelper;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.ads5.AdState;
import sms.app.messages.app.message.box.message.me.adevents.AdConfig;
import sms.app.messages.app.message.box.message.me.tasks.TaskRunner;

public abstract class AdApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public static final int INIT_MARKER = 0;
    /**
     * Null until onCreate or the first onPause creates it, and neither does so unless
     * AdConfig.showAds is true; every use checks it for null first.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * Held weakly so the Application never keeps a finished activity alive; get() can return null,
     * so each reader checks the result before using it.
     */
    public WeakReference<Activity> currentActivityRef;
    public final String logTag;

    public AdApplication() {
        logTag = "admodule_application : ";
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // The activity callbacks with no body only check their parameters for null; only the
        // resumed and started callbacks update state.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Every resume replaces the stored activity, with no check on whether an ad is showing.
        this.currentActivityRef = new WeakReference<>(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        // While an ad is showing, a started activity does not replace the stored one; a resume
        // still does, through onActivityResumed.
        if (appOpenAdManager == null || appOpenAdManager.isShowingAd()) {
            return;
        }
        this.currentActivityRef = new WeakReference<>(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        // Adding the observer to the process lifecycle is what makes the onStart to onDestroy
        // overloads below fire for the process as a whole.
        ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(this);
        // Once AdState.initialized is true, all ad setup here is skipped; the same flag also
        // blocks loading in onPause and showing in onResume.
        if (!AdState.initialized) {
            try {
                if (AdConfig.showAds) {
                    appOpenAdManager = new AppOpenAdManager();
                }
                // The task runs on its own thread so that onCreate returns without waiting for it.
                TaskRunner taskRunner = new TaskRunner(this, 10);
                new Thread(taskRunner).start();
            } catch (OutOfMemoryError | Exception e) {
                // Startup failures are ignored so the app keeps running without ads.
            }
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        AppOpenLifecycleHelper.handleDestroy(this, lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        // The helper runs before the load attempt and outside the try, so its exceptions are not
        // caught here.
        AppOpenLifecycleHelper.handlePause(this, lifecycleOwner);
        try {
            // The manager is created here if onCreate skipped it, for example when showAds was
            // false at startup.
            if (!AdState.initialized && AdConfig.showAds) {
                if (this.appOpenAdManager == null) {
                    this.appOpenAdManager = new AppOpenAdManager();
                }
                WeakReference weakReference = this.currentActivityRef;
                if (weakReference != null) {
                    Activity activity = (Activity) weakReference.get();
                    // Loading needs a live activity whose class is not in AdConfig.listeners,
                    // loggingEnabled set to true and debugEnabled set to false.
                    if (activity != null && !AdConfig.listeners.contains(activity.getClass())
                            && AdConfig.loggingEnabled && !AdConfig.debugEnabled) {
                        WeakReference weakReference2 = this.currentActivityRef;
                        Activity current = weakReference2 != null ? (Activity) weakReference2.get() : null;
                        // Without a non-null AdState.rewardModelCache, nothing is loaded.
                        if (current != null && AdState.rewardModelCache != null) {
                            AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
                            if (appOpenAdManager != null) {
                                appOpenAdManager.loadOpenAd(current);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Errors are swallowed and logged only when AdState.enabled is true.
            String message = " ads_appopen onPause: ERROR: " + e.getMessage();
            Intrinsics.checkNotNullParameter(message, "message");
            if (AdState.enabled) {
                Log.e("AdLibrary_error", message);
            }
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        try {
            // Only the process lifecycle owner counts, and only once it is at least RESUMED.
            if (Intrinsics.areEqual(lifecycleOwner, ProcessLifecycleOwner.Companion.get()) && lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                if (!AdState.initialized && AdConfig.showAds) {
                    WeakReference weakReference = this.currentActivityRef;
                    if (weakReference != null) {
                        Activity current = (Activity) weakReference.get();
                        if (current != null && !AdConfig.listeners.contains(current.getClass())
                                && AdConfig.loggingEnabled) {
                            // debugEnabled works as a one-shot skip: with it set, onPause loads
                            // nothing and this resume clears it without showing; the next pause
                            // then loads and the next resume shows.
                            if (AdConfig.debugEnabled) {
                                AdConfig.debugEnabled = false;
                            } else {
                                WeakReference weakReference2 = this.currentActivityRef;
                                Activity activity = weakReference2 != null ? (Activity) weakReference2.get() : null;
                                // Showing needs the same conditions as loading in onPause: a live
                                // activity and a non-null rewardModelCache.
                                if (activity != null && AdState.rewardModelCache != null) {
                                    AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
                                    if (appOpenAdManager != null) {
                                        appOpenAdManager.showAdIfAvailable(activity);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            String message = "ads_appopen onResume: " + e.getMessage();
            Intrinsics.checkNotNullParameter(message, "message");
            if (AdState.enabled) {
                Log.e("AdLibrary_error", message);
            }
        }
        // Runs after the show attempt, even when that attempt threw, because it sits outside the
        // try.
        AppOpenLifecycleHelper.handleResume(this, lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner lifecycleOwner) {
        // Process start, stop and destroy go straight to the helper, with no ad logic in this
        // class.
        AppOpenLifecycleHelper.handleStart(this, lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner lifecycleOwner) {
        AppOpenLifecycleHelper.handleStop(this, lifecycleOwner);
    }

}
