package sms.app.messages.app.message.box.message.me.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import sms.app.messages.app.message.box.message.me.bubble.RefreshMessages;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

/**
 * Runs once an edited message was sent from the bubble: the bubble's message list is pushed into
 * its adapter again on the main thread.
 */
public final class MessageCallback extends Lambda implements Function0 {
    public final MessagesBubbleActivity activity;
    public final long threadId;
    public final int kind;

    public MessageCallback(MessagesBubbleActivity activity, long threadId, int kind) {
        super(0);
        this.activity = activity;
        this.threadId = threadId;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new RefreshMessages(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
