/*
 * Runs one of five HomeActivity UI actions, chosen by the task id fixed at construction, so
 * several posted actions can share this one Runnable class. Ids 0 and 1 open GuideActivity after a
 * different IntentLauncher prepares the intent. Id 2 reveals the no-permission header views. Id 3
 * hands off to a static HomeActivity helper. Any other id hides the scroll-up icon.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity;

public final class HomeViewTask implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 3, including a negative one, falls to the
     * default and hides the scroll-up icon.
     */
    public final int taskId;
    public final HomeActivity activity;

    public HomeViewTask(HomeActivity activity, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        HomeActivity activity = this.activity;
        switch (taskId) {
            case 0:
                final int i = HomeActivity.MAX_SOMETHING;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The launcher works on the intent before startActivity, so whatever it sets is
                // already in the intent when GuideActivity starts; case 1 differs only in which
                // launcher is used.
                IntentLauncher launcher = IntentLauncher.guideFirst;
                Intent intent1 = new Intent(activity, GuideActivity.class);
                launcher.invoke(intent1);
                activity.startActivity(intent1, null);
                return;
            case 1:
                final int i2 = HomeActivity.MAX_SOMETHING;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                IntentLauncher launcher1 = IntentLauncher.guideSecond;
                Intent intent2 = new Intent(activity, GuideActivity.class);
                launcher1.invoke(intent2);
                activity.startActivity(intent2, null);
                return;
            case 2:
                final int i3 = HomeActivity.MAX_SOMETHING;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View noPermissionLayout = activity.getBinding().headerInclude.secondConstraint;
                Intrinsics.checkNotNullExpressionValue(noPermissionLayout, "llNoPermission");
                // Visibility 0 is View.VISIBLE; the check skips a setVisibility call when the view
                // is already shown.
                if (noPermissionLayout.getVisibility() != 0) {
                    noPermissionLayout.setVisibility(View.VISIBLE);
                }

                View howToGuide = activity.getBinding().headerInclude.compatTextView;
                Intrinsics.checkNotNullExpressionValue(howToGuide, "tvHavingTrouble");
                if (howToGuide.getVisibility() != 0) {
                    howToGuide.setVisibility(View.VISIBLE);
                }

                return;
            case 3:
                // Unlike the other branches, this one makes no null check of its own and leaves
                // the work to HomeActivity.
                HomeActivity.resetDoubleBackExit(activity);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View scrollUpIcon = activity.getBinding().headerInclude.imageView;
                Intrinsics.checkNotNullExpressionValue(scrollUpIcon, "ivScrollUp");
                // Visibility 8 is View.GONE.
                if (scrollUpIcon.getVisibility() != 8) {
                    scrollUpIcon.setVisibility(View.GONE);
                }

        }
    }
}
