/*
 * Application-wide lifecycle callbacks that watch one target activity and do nothing for other
 * events beyond a null check on the activity argument. Only the target's destruction matters: it
 * unregisters these callbacks from the application, then calls unregister on the owning
 * registration, which requires this instance to be an ActivityDestroyCallbacks.
 */
package sms.app.messages.app.message.box.message.me.keyboard;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import kotlin.jvm.internal.Intrinsics;

public abstract class TargetActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Kept so that destruction events can be matched to this one activity.
     */
    private final Activity targetActivity;

    public TargetActivityCallbacks(MessageBaseActivity messageBaseActivity) {
        Intrinsics.checkNotNullParameter(messageBaseActivity, "targetActivity");
        this.targetActivity = messageBaseActivity;
    }

    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Compared by reference because callbacks fire for every activity in the app, so another
        // activity, even another instance of the same class, is ignored.
        if (activity == targetActivity) {
            targetActivity.getApplication().unregisterActivityLifecycleCallbacks(this);
            ((ActivityDestroyCallbacks)this).owner.unregister();
        }
    }

    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

}
