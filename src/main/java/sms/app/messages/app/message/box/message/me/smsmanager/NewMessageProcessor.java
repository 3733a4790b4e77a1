/*
 * Holds the context, message repository and listener that StoreMessageJob needs, and starts one
 * StoreMessageJob in the background scope for each storeMessage call. The static accessors expose
 * the private fields to StoreMessageJob, which receives this instance. processedIds is a set of
 * long ids created empty here and shared by every job launched from the same processor.
 */
package sms.app.messages.app.message.box.message.me.smsmanager;

import android.content.Context;

import java.util.HashSet;

import sms.app.messages.app.message.box.message.me.callback.Listener;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.messages.MessageRepository;
import kotlin.jvm.internal.Intrinsics;

public final class NewMessageProcessor {
    private final Context context;
    private final HashSet<Long> processedIds;
    private final MessageRepository messagesRepository;
    private final Listener notificationManager;

    public NewMessageProcessor(Context context, MessageRepository messageRepository, Listener listener) {
        // Each dependency is checked for null up front; a null argument throws, naming the
        // parameter, before any field is set.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(messageRepository, "messagesRepository");
        Intrinsics.checkNotNullParameter(listener, "notificationManager");
        this.context = context;
        this.messagesRepository = messageRepository;
        this.notificationManager = listener;
        this.processedIds = new HashSet<>();
    }

    public static final HashSet getProcessedIds(NewMessageProcessor newMessageProcessor) {
        return newMessageProcessor.processedIds;
    }

    public static final Context getContext(NewMessageProcessor newMessageProcessor) {
        return newMessageProcessor.context;
    }

    public static final MessageRepository getMessagesRepository(NewMessageProcessor newMessageProcessor) {
        return newMessageProcessor.messagesRepository;
    }

    public static final Listener getNotificationManager(NewMessageProcessor newMessageProcessor) {
        return newMessageProcessor.notificationManager;
    }

    public final void storeMessage(SendTaskParams sendTaskParams) {
        // Returns at once; the work runs later in StoreMessageJob with the given parameters, so
        // the caller gets no result or error back from this call.
        CoroutineLauncher.launch$default(ConversationsKt.getBackgroundScope(), null, new StoreMessageJob(this, sendTaskParams, null), 3);
    }
}
