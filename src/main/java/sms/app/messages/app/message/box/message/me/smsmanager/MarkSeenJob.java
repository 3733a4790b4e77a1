/*
 * Coroutine body that marks one conversation read: it sets seen and read on the thread's unread
 * provider rows, then updates the repository's flags, last message and pinned state, and finally
 * queues RunBlockJob with the callback on the main scope. A provider failure is logged and
 * skipped, so the repository steps still run; nothing in the body suspends.
 */
package sms.app.messages.app.message.box.message.me.smsmanager;

import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.Telephony;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class MarkSeenJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long threadId;
    public final ConversationMarker conversationMarker;
    public final Function0 onFinished;

    public MarkSeenJob(long threadId, ConversationMarker conversationMarker, Function0 onFinished, Continuation completion) {
        super(2, completion);
        this.threadId = threadId;
        this.conversationMarker = conversationMarker;
        this.onFinished = onFinished;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MarkSeenJob(this.threadId, this.conversationMarker, this.onFinished, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MarkSeenJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ConversationMarker conversationMarker = this.conversationMarker;
        long threadId = this.threadId;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ContentValues contentValues = new ContentValues();
        Boolean bool = Boolean.TRUE;
        contentValues.put("seen", bool);
        contentValues.put("read", bool);
        try {
            // Appends the thread id as a path segment, so thread 42 addresses the conversations
            // URI with /42 at its end.
            Uri withAppendedId = ContentUris.withAppendedId(Telephony.MmsSms.CONTENT_CONVERSATIONS_URI, threadId);
            Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
            // The "read = 0" selection limits the write to unread rows; rows already read are left
            // untouched, and a thread with no unread rows changes zero rows without error.
            ConversationMarker.getContext(conversationMarker).getContentResolver().update(withAppendedId, contentValues, "read = 0", null);
        } catch (Exception e) {
            Log.w("MessageAppLog", e);
        }
        // Runs whether or not the provider write succeeded, so the repository can show the thread
        // read even if the system store was not changed.
        ConversationMarker.getConvRepo(conversationMarker).setConversationFlags(threadId, true, true);
        Message lastMessage = ConversationMarker.getConvRepo(conversationMarker).getLastMessage(threadId);
        // A thread with no last message skips the refresh instead of passing null.
        if (lastMessage != null) {
            ConversationMarker.getConvRepo(conversationMarker).updateLastMessage(threadId, lastMessage);
        }
        // Unpins the thread every time, whatever its earlier pinned state.
        ConversationMarker.getConvRepo(conversationMarker).setConversationPinned(threadId, false);
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new RunBlockJob(this.onFinished, null), 3);
        return Unit.INSTANCE;
    }
}
