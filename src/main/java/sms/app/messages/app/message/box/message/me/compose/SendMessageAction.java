/*
 * No-argument callback that reloads the compose screen's messages for a thread and then sets the
 * send-click flag. The timestamp goes to loadMessages as a one-element list, together with fixed
 * boolean flags.
 */
package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.utils.CommonUtils;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class SendMessageAction extends Lambda implements Function0 {
    public final ComposeActivity activity;
    public final long threadId;
    public final long timestamp;

    public SendMessageAction(ComposeActivity activity, long threadId, long timestamp) {
        super(0);
        this.activity = activity;
        this.threadId = threadId;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        ComposeActivity.loadMessages(activity, threadId, false, false, true, true, CommonUtils.singletonListOf(timestamp), 6);
        // Runs after loadMessages returns, so the flag is set only once the reload call has been
        // made.
        ComposeActivity.setSendClick(activity, true);
        return Unit.INSTANCE;
    }
}
