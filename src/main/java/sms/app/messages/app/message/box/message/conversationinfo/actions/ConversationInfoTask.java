/*
 * Deferred steps for the conversation info screen, chosen by kind. Kind 0 opens HomeActivity. Any
 * other kind re-syncs this thread's recipients with ConversationInfoCallback kind 6, whose result
 * replaces the adapter data. handleText kind 7 posts kind 1 two seconds after a rename.
 */
package sms.app.messages.app.message.box.message.conversationinfo.actions;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ConversationInfoTask implements Runnable {

    public final int kind;

    public final ConversationInfoActivity activity;

    public ConversationInfoTask(ConversationInfoActivity conversationInfoActivity, int i) {
        this.kind = i;
        this.activity = conversationInfoActivity;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        int defaultZero;
        int i = this.kind;

        switch (i) {
            case 0:
                defaultZero = ConversationInfoActivity.DEFAULT_ZERO;
                // Throws before any work if the captured activity is null.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.startActivity(new Intent(this.activity, (Class<?>) HomeActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ConversationInfoActivity.syncRecipients(this.activity, ConversationInfoActivity.getThreadId(this.activity), new ConversationInfoCallback(this.activity, 6));
                return;
        }
    }
}
