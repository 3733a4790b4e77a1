/*
 * Deletes a set of messages from the current conversation on either the bubble screen or the
 * compose screen, chosen by the stored mode. The constructor captures the thread id, message list,
 * selection list and activity. invoke runs invoke_2 and returns Unit. Each branch logs an
 * analytics event, copies both lists, casts the activity to that screen's type, and passes the
 * copies, the activity's own thread id and a completion callback to the screen's view model.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.text.StringConcat;
import sms.app.messages.app.message.box.message.me.callbacks4.MultiCallback;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.homeactions.HomeLambda;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class DeleteMessagesLambda extends Lambda implements Function0 {
    // 0: bubble screen, anything else: compose screen
    public final int mode;
    /**
     * Used only to build the analytics event names; the delete call reads the thread id from the
     * activity instead.
     */
    public final int threadId;
    public final ArrayList messages;
    public final ArrayList selections;
    /**
     * Must be a MessagesBubbleActivity when mode is 0 and a ComposeActivity otherwise, or the cast
     * in invoke_2 throws ClassCastException.
     */
    public final MessageBaseActivity activity;

    public DeleteMessagesLambda(final int threadId, final ArrayList messages, final ArrayList selections, final MessageBaseActivity activity, final int mode) {
        super(0);
        this.mode = mode;
        this.threadId = threadId;
        this.messages = messages;
        this.selections = selections;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        final int mode = this.mode;
        final MessageBaseActivity activity = this.activity;
        final ArrayList selections = this.selections;
        final ArrayList messages = this.messages;
        final int threadId = this.threadId;
        switch (mode) {
            case 0: {
                MessagesBubbleActivity.onTopMenuDelete();
                AppAnalytics.logEvent("top_menu_delete_" + threadId, "long_click", "msg_bubble", false);
                // The copies are shallow, so later adds or removals on the captured lists do not
                // change what the view model receives.
                final ArrayList list = new ArrayList<>(messages);
                final ArrayList list2 = new ArrayList<>(selections);
                final MessagesBubbleActivity bubbleActivity = (MessagesBubbleActivity)activity;
                bubbleActivity.getComposeViewModel().deleteMessages(list, MessagesBubbleActivity.getThreadId(bubbleActivity), list2, new MultiCallback(28, bubbleActivity, list));
                return;
            }
            default: {
                AppAnalytics.logEventWithDefaults("compose_top_menu_delete", "long_click", StringConcat.appendInt("compose_", threadId), false, 24);
                final ArrayList list3 = new ArrayList<>(messages);
                final ArrayList list4 = new ArrayList<>(selections);
                final ComposeActivity composeActivity = (ComposeActivity)activity;
                // Unlike the bubble branch, this callback receives the captured message list
                // itself rather than the copy passed for deletion.
                composeActivity.getComposeViewModel().deleteMessages(list3, ComposeActivity.getThreadId(composeActivity), list4, new HomeLambda(3, composeActivity, messages));
                return;
            }
        }
    }
}
