/*
 * Bundles an Android Context with a message repository, exposing each through a static accessor
 * that takes the holder as its argument. The constructor rejects a null for either argument
 * through Intrinsics, which throws, so a constructed holder always carries both values.
 */
package sms.app.messages.app.message.box.message.me.smsmanager;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.messages.MessageRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ContextRepoHolderA {
    private final Context context;
    private final MessageRepository messagesRepository;

    public ContextRepoHolderA(Context context, MessageRepository messageRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(messageRepository, "messagesRepository");
        this.context = context;
        this.messagesRepository = messageRepository;
    }

    public static final Context getContext(ContextRepoHolderA contextRepoHolderA) {
        return contextRepoHolderA.context;
    }

    public static final MessageRepository getMessagesRepository(ContextRepoHolderA contextRepoHolderA) {
        return contextRepoHolderA.messagesRepository;
    }
}
