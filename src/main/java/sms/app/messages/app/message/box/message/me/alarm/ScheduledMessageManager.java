/*
 * Owns the context, the scheduled-message repository and the MessageSender that scheduled sends
 * need. scheduleSend starts a ScheduledSendJob on the background scope from ConversationsKt. The
 * job reads these three objects back through the static accessors and then sends and deletes the
 * stored message. scheduleSend returns as soon as the job is handed off.
 */
package sms.app.messages.app.message.box.message.me.alarm;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduledMessageRepository;

public final class ScheduledMessageManager {
    private final Context context;
    private final ScheduledMessageRepository scheduledMessageRepo;
    private final MessageSender sendMessage;

    /**
     * The context and the repository are checked for null. The sender is stored as given.
     */
    public ScheduledMessageManager(Context context, ScheduledMessageRepository scheduledMessageRepository, MessageSender sendMessage) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scheduledMessageRepository, "scheduledMessageRepo");
        this.context = context;
        this.scheduledMessageRepo = scheduledMessageRepository;
        this.sendMessage = sendMessage;
    }

    /**
     * Static accessor used by ScheduledSendJob to reach the private context.
     */
    public static final Context getContext(ScheduledMessageManager scheduledMessageManager) {
        return scheduledMessageManager.context;
    }

    public static final ScheduledMessageRepository getScheduledMessageRepo(ScheduledMessageManager scheduledMessageManager) {
        return scheduledMessageManager.scheduledMessageRepo;
    }

    public static final MessageSender getSendMessage(ScheduledMessageManager scheduledMessageManager) {
        return scheduledMessageManager.sendMessage;
    }

    /**
     * Hands a ScheduledSendJob for the given scheduled-message id to CoroutineLauncher and returns
     * without waiting for it.
     */
    public final void scheduleSend(long j) {
        CoroutineLauncher.launch$default(ConversationsKt.getBackgroundScope(), null, new ScheduledSendJob(this, j, null), 3);
    }
}
