/*
 * Runs as a one-argument callback once a Conversation is available for a thread. It publishes a
 * NewThreadEvent for the captured thread id on the default EventBus, refreshes received
 * conversations from the given Conversation, and then runs the captured completion callback. It
 * always returns Unit, so it does nothing with its result.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.conversation.NewThreadEvent;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationLoadedHandler extends Lambda implements Function1 {
    public final long $threadId;
    public final Function0 $onDone;

    public ConversationLoadedHandler(long j, Function0 function0) {
        super(1);
        this.$threadId = j;
        this.$onDone = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Conversation conversation = (Conversation) obj;
        // A null Conversation fails here with the parameter name "it", before any event is posted
        // or the callback runs.
        Intrinsics.checkNotNullParameter(conversation, "it");
        // The event goes out before the refresh and before $onDone, so subscribers hear about the
        // thread first.
        EventBus.getDefault().post(new NewThreadEvent(this.$threadId, true));
        ConversationsKt.refreshReceiveConversations(conversation);
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
