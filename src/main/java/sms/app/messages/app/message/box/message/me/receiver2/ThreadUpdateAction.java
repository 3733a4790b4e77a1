/*
 * Callback that RemoteReplySendCoroutine passes to the send call. When invoked, it launches a
 * RemoteNotificationUpdater on the main scope for the captured receiver, thread id and context,
 * and returns Unit without waiting for the update.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.data_module.receiver.RemoteMessagingReceiver;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;

public final class ThreadUpdateAction extends Lambda implements Function1 {
    public final /* synthetic */ RemoteMessagingReceiver receiver;
    public final /* synthetic */ long threadId;
    public final /* synthetic */ Context context;

    public ThreadUpdateAction(RemoteMessagingReceiver receiver, long threadId, Context context) {
        super(1);
        this.receiver = receiver;
        this.threadId = threadId;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).longValue();
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new RemoteNotificationUpdater(this.receiver, this.threadId, this.context, null), 3);
        return Unit.INSTANCE;
    }
}
