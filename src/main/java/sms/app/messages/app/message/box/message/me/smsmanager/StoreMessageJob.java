/*
 * Coroutine body that records a failed send: it always marks the message failed in the repository,
 * and the first time a given id is seen it also shows a send-failed notification, writes failure
 * fields to the message row through the content resolver and queues DefaultSmsCheckCoroutine on
 * the main scope. The processor's processed-id collection is the shared state that keeps those
 * later steps to one run per id.
 */
package sms.app.messages.app.message.box.message.me.smsmanager;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.analytics.DebugLog;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import kotlin.Pair;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.messages.MessageRepository;
import sms.app.messages.app.message.box.message.me.player2.UnexpectedValueException;
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHelper;
import kotlin.jvm.internal.Intrinsics;

public final class StoreMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewMessageProcessor holder;
    public final SendTaskParams params;

    public StoreMessageJob(NewMessageProcessor holder, SendTaskParams params, Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.params = params;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StoreMessageJob(this.holder, this.params, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StoreMessageJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        NewMessageProcessor newMessageProcessor = this.holder;
        MessageRepository messageRepository = NewMessageProcessor.getMessagesRepository(newMessageProcessor);
        SendTaskParams sendTaskParams = this.params;
        // Runs on every call, before the duplicate check, so a repeated id still has its result
        // code written to the repository again.
        messageRepository.markAsFailed(sendTaskParams.getResultCode(), sendTaskParams.getId());
        // Ids are boxed to Long for the lookup; if id 7 arrives twice, the first run records 7 and
        // does the remaining steps, while the second stops after markAsFailed.
        if (!NewMessageProcessor.getProcessedIds(newMessageProcessor).contains(new Long(sendTaskParams.getId()))) {
            NewMessageProcessor.getProcessedIds(newMessageProcessor).add(new Long(sendTaskParams.getId()));
            NotificationHelper notificationHelper = (NotificationHelper) NewMessageProcessor.getNotificationManager(newMessageProcessor);
            notificationHelper.showSendFailedNotification();
            // Intrinsics.areEqual tolerates a null type, which compares unequal and so takes the
            // non-sms branch.
            boolean isSms = Intrinsics.areEqual(sendTaskParams.getType(), "sms");
            ContentValues contentValuesOf;
            if (isSms) {
                // The sms branch writes both the type column and error_code, which carries the
                // send result code.
                contentValuesOf = DebugLog.contentValuesOf(new Pair("type", new Integer(5)), new Pair("error_code", new Integer(sendTaskParams.getResultCode())));
            } else {
                if (isSms) {
                    throw new UnexpectedValueException();
                }
                contentValuesOf = DebugLog.contentValuesOf(new Pair("msg_box", new Integer(5)));
            }
            ContentResolver contentResolver = NewMessageProcessor.getContext(newMessageProcessor).getContentResolver();
            Uri uri = sendTaskParams.getUri();
            // A null uri throws here, after the id was recorded and the notification shown, so
            // later runs for that id skip the row update.
            Intrinsics.checkNotNull(uri);
            contentResolver.update(uri, contentValuesOf, null, null);
            CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new DefaultSmsCheckCoroutine(sendTaskParams, null), 3);
        }
        return Unit.INSTANCE;
    }
}
