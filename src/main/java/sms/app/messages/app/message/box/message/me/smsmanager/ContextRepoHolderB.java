/*
 * Bundles an Android Context with a message repository for MarkMessageReadJob, which reads both
 * through the static accessors below. The constructor throws on a null argument, so the job can
 * call getContentResolver and markAsSeen without its own null checks.
 */
package sms.app.messages.app.message.box.message.me.smsmanager;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.messages.MessageRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ContextRepoHolderB {
    private final Context context;
    private final MessageRepository messagesRepository;

    public ContextRepoHolderB(Context context, MessageRepository messageRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(messageRepository, "messagesRepository");
        this.context = context;
        this.messagesRepository = messageRepository;
    }

    public static final Context getContext(ContextRepoHolderB contextRepoHolderB) {
        return contextRepoHolderB.context;
    }

    public static final MessageRepository getMessagesRepository(ContextRepoHolderB contextRepoHolderB) {
        return contextRepoHolderB.messagesRepository;
    }
}
