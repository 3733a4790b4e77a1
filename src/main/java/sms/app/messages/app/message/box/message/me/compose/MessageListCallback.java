/*
 * Receives a loaded message list for one conversation and decides how the list reaches the compose
 * screen. When the conversation is not blocked, or is blocked but its conversation data passes
 * getRegExCheck, the list goes to ReplaceSelectionCoroutine on the main scope. A blocked
 * conversation whose data is null or fails that check goes instead to MessageBatchSender on the
 * background scope, along with a new empty list. Any exception while launching is printed and
 * swallowed, and Unit is always returned.
 */
package sms.app.messages.app.message.box.message.me.compose;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MessageListCallback extends Lambda implements Function1 {

    public final ComposeActivity activity;

    /**
     * Picks the dispatch path in invoke. The other fields are forwarded untouched to whichever
     * coroutine is launched.
     */
    public final boolean blocked;

    public final long conversationId;

    public final boolean flagOne;

    public final boolean flagThree;

    public final boolean flagTwo;

    public final List messages;

    public MessageListCallback(boolean blocked, ComposeActivity composeActivity, long conversationId, boolean flagOne, boolean flagTwo, boolean flagThree, List list) {
        super(1);
        this.blocked = blocked;
        this.activity = composeActivity;
        this.conversationId = conversationId;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.messages = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an ArrayList; any other type fails this cast before the null check
        // runs.
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(arrayList, "msgList");
        try {
            if (!blocked) {
                CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new ReplaceSelectionCoroutine(activity, arrayList, conversationId, flagOne, flagTwo, flagThree, messages, null), 3);
            } else {
                Conversation conversation = ComposeActivity.getConversationData(activity);
                // A null conversation takes the background batch path, the same as a failed check.
                if (conversation == null || !conversation.getRegExCheck()) {
                    CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new MessageBatchSender(arrayList, activity, conversationId, new ArrayList(), flagOne, flagTwo, flagThree, messages, null), 3);
                } else {
                    CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new ReplaceSelectionCoroutine(activity, arrayList, conversationId, flagOne, flagTwo, flagThree, messages, null), 3);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
