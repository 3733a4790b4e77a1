/*
 * Runs deferred UI tasks for MessagesBubbleActivity, with the integer type fixed at construction
 * choosing which one. Type 0 hides the scroll-down button, type 1 opens GuideActivity, type 2
 * calls handlePostedTask, and any other value calls scrollToPosition with -1L. Each task uses only
 * the activity stored at construction, so one instance can be posted more than once.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import android.content.Intent;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity;

public final class BubbleTaskRunnable implements Runnable {
    public final MessagesBubbleActivity activity;
    public final int type;

    public BubbleTaskRunnable(MessagesBubbleActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = MessagesBubbleActivity.FLAGS;
                Intrinsics.checkNotNullParameter(messagesBubbleActivity, "this$0");
                View view = messagesBubbleActivity.getBinding().ivScrollDown;
                Intrinsics.checkNotNullExpressionValue(view, "ivScrollDown");
                // 8 is View.GONE; the visibility is only written when it differs, and a button
                // that is already gone is left untouched.
                if (view.getVisibility() != 8) {
                    view.setVisibility(8);
                }
                return;
            case 1:
                int i2 = MessagesBubbleActivity.FLAGS;
                Intrinsics.checkNotNullParameter(messagesBubbleActivity, "this$0");
                Intent intent = new Intent(messagesBubbleActivity, GuideActivity.class);
                // The guide screen receives guide_type 3 as an extra; the null options Bundle
                // means a default launch.
                intent.putExtra("guide_type", 3);
                Unit unit = Unit.INSTANCE;
                messagesBubbleActivity.startActivity(intent, null);
                return;
            case 2:
                MessagesBubbleActivity.handlePostedTask(messagesBubbleActivity);
                return;
            default:
                Intrinsics.checkNotNullParameter(messagesBubbleActivity, "this$0");
                // -1L is passed to scrollToPosition unchanged.
                MessagesBubbleActivity.scrollToPosition(messagesBubbleActivity, -1L);
                return;
        }
    }
}
