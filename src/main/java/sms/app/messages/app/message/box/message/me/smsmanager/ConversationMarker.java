/*
 * Fans a list of thread ids out into one MarkSeenJob per id on the background scope. Each job
 * reads the context and repository back through the static accessors here, updates the provider
 * and the repository, then hands the callback to the main scope.
 */
package sms.app.messages.app.message.box.message.me.smsmanager;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Marks conversations as read
 */
public final class ConversationMarker {
    private final Context context;
    private final MessageRepository convRepo;

    public ConversationMarker(Context context, MessageRepository conversationRepo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(conversationRepo, "convRepo");
        this.context = context;
        this.convRepo = conversationRepo;
    }

    /**
     * Every element must be a Number or the cast throws. Jobs start independently and are not
     * awaited, so three ids start three jobs that each hold onFinished, and an empty list starts
     * none.
     */
    public final void markConversationsRead(List conversationIds, Function0 onFinished) {
        Iterator iterator = conversationIds.iterator();
        while (iterator.hasNext()) {
            long longValue = ((Number) iterator.next()).longValue();
            CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new MarkSeenJob(longValue, this, onFinished, null), 3);
        }
    }

    public static final Context getContext(ConversationMarker conversationMarker) {
        return conversationMarker.context;
    }

    public static final MessageRepository getConvRepo(ConversationMarker conversationMarker) {
        return conversationMarker.convRepo;
    }
}
