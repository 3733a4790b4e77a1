/*
 * Function1 callback that takes a Message and starts a MessageUpdateCoroutine on the background
 * scope. The coroutine gets the message, the ConversationSyncManager, the subscription id, the
 * context and the completion action. invoke returns Unit without waiting for that work.
 */
package sms.app.messages.app.message.box.message.me.alarm;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Lambda;

public final class SendScheduledCallback extends Lambda implements Function1 {
    public final Context $context;
    public final Function0 $onComplete;
    public final long $subId;
    public final ConversationSyncManager this$0;

    public SendScheduledCallback(ConversationSyncManager conversationSyncManager, long j, Context context, Function0 function0) {
        super(1);
        this.this$0 = conversationSyncManager;
        this.$subId = j;
        this.$context = context;
        this.$onComplete = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Message, or the cast throws.
        Message message = (Message) obj;
        CoroutineLauncher.launch$default(ConversationsKt.getBackgroundScope(), null, new MessageUpdateCoroutine(message, this.this$0, this.$subId, this.$context, this.$onComplete, null), 3);
        return Unit.INSTANCE;
    }
}
