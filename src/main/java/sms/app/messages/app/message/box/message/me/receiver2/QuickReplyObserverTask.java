package sms.app.messages.app.message.box.message.me.receiver2;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.data_module.receiver.QuickReplyCallReceiver;
import sms.app.messages.app.message.box.message.me.alarm.MessageSender;
import sms.app.messages.app.message.box.message.me.analytics.DebugLog;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class QuickReplyObserverTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    /**
     * Receiver whose injected repository and sender are read at run time, not at construction.
     */
    public final QuickReplyCallReceiver $mainScope;

    public QuickReplyObserverTask(Context context, QuickReplyCallReceiver quickReplyCallReceiver, Continuation continuation2) {
        super(2, (Continuation) continuation2);
        this.$context = context;
        this.$mainScope = quickReplyCallReceiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new QuickReplyObserverTask(this.$context, this.$mainScope, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QuickReplyObserverTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Context context = this.$context;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = Uri.parse("content://sms");
            // The content resolver delivers the observer's onChange callbacks through this
            // handler, so they run on the main thread.
            Handler handler = new Handler(Looper.getMainLooper());
            QuickReplyCallReceiver quickReplyCallReceiver = this.$mainScope;
            MessageRepository messageRepository = quickReplyCallReceiver.phoneStateSource;
            // A null field means the receiver was not injected yet. The exception thrown here is
            // caught below, so the failure is only logged.
            if (messageRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("conversationRepo");
                throw null;
            }
            MessageSender messageSender = quickReplyCallReceiver.quickReplySender;
            if (messageSender == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sendMessage");
                throw null;
            }
            contentResolver.registerContentObserver(uri, true, new MessageObserver(context, handler, messageRepository, messageSender));
        } catch (Exception e) {
            // Only the exception message is logged, not the stack trace; a null message logs as
            // the text "null".
            DebugLog.log("QuickReplyCallReceiver Error: " + e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
