/*
 * Result callback shared by several HomeActivity launchers, with kind choosing how the result is
 * handled. Kind 0 keeps or resets the stored sendDelay depending on the exact-alarm permission.
 * Kind 1 branches on whether the result was RESULT_OK. On that basis it updates the
 * tvHavingTrouble text, logs analytics and shows the splash ad; on success it also starts a sync
 * and a Firebase Messaging task. Any other kind is passed to HomeActivity.handleLauncherResult.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import android.app.AlarmManager;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.google.firebase.messaging.FirebaseMessaging;

import sms.app.messages.app.message.box.message.me.auth.TaskResultHandler;
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import androidx.activity.result.ActivityResultCallback;
import sms.app.messages.app.message.box.message.me.state.AppState;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class HomeResultHandler implements ActivityResultCallback {
    public final int kind;
    public final HomeActivity activity;

    public HomeResultHandler(HomeActivity homeActivity, int i) {
        this.kind = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                int i2 = HomeActivity.MAX_SOMETHING;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // -1 is Activity.RESULT_OK. API level 31 is where
                // AlarmManager.canScheduleExactAlarms exists, so older devices skip straight to
                // the reset.
                if (Build.VERSION.SDK_INT >= 31 && activityResult.getResultCode() == -1) {
                    AlarmManager alarmManager = ContextCompat.getSystemService(homeActivity, AlarmManager.class);
                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                        int sendDelay = homeActivity.conversationMenuHelper().getInt("sendDelay");
                        homeActivity.conversationMenuHelper().putInt(sendDelay, "sendDelay");
                        return;
                    }
                }
                // Any failed condition lands here: API below 31, a cancelled result, no
                // AlarmManager, or no exact-alarm permission. For example, on API 30 sendDelay
                // always becomes 0.
                homeActivity.conversationMenuHelper().putInt(0, "sendDelay");
                return;
            case 1:
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i3 = HomeActivity.MAX_SOMETHING;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // Any code other than RESULT_OK, such as RESULT_CANCELED (0), takes the cancel
                // path.
                if (activityResult2.getResultCode() != -1) {
                    AppAnalytics.setUserProperty("set_as_default_cancel", "home");
                    AppAnalytics.logPrefixedEvent("set_as_default_cancel", "click", "home", false);
                    homeActivity.showSplashAd();
                    View view = homeActivity.getBinding().headerInclude.compatTextView;
                    Intrinsics.checkNotNullExpressionValue(view, "tvHavingTrouble");
                    // 0 is View.VISIBLE, so the trouble text is shown only if it was hidden. The
                    // splash ad has already been requested on both exits.
                    if (view.getVisibility() != 0) {
                        view.setVisibility(0);
                        return;
                    }
                    return;
                }
                // The success path hides the trouble text (8 is View.GONE) before starting the
                // sync.
                View view2 = homeActivity.getBinding().headerInclude.compatTextView;
                Intrinsics.checkNotNullExpressionValue(view2, "tvHavingTrouble");
                if (view2.getVisibility() != 8) {
                    view2.setVisibility(8);
                }
                homeActivity.startSync();
                IntentLauncher topicCallback = IntentLauncher.INSTANCE_9;
                int i4 = AppState.CURRENT;
                FirebaseHelper.prepare();
                // Completion and failure of this task both report to the same IntentLauncher 9 callback,
                // through TaskResultHandler kinds 1 and 8.
                FirebaseMessaging.getInstance().OooOO0("set_as_default_cancel")
                        .addOnCompleteListener(new TaskResultHandler(1, topicCallback))
                        .addOnFailureListener(new TaskResultHandler(8, topicCallback));
                AppAnalytics.logPrefixedEvent("set_as_default_success", "click", "home", false);
                AppAnalytics.setUserProperty("set_as_default_success", "home");
                homeActivity.showSplashAd();
                return;
            default:
                // Used for every kind except 0 and 1.
                HomeActivity.handleLauncherResult(homeActivity);
                return;
        }
    }
}
