/*
 * Coroutine body that sends one stored scheduled message and then removes it. It loads the message
 * by id and works out a thread id, reusing the stored one or asking Telephony for one when it is
 * zero. It turns each stored attachment string into an image attachment and passes everything to
 * the MessageSender from ScheduledMessageManager. When the id matches no stored message, nothing
 * is sent or deleted.
 */
package sms.app.messages.app.message.box.message.me.alarm;

import android.content.Context;
import android.net.Uri;
import android.provider.Telephony;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Attachment;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;
import sms.app.messages.app.message.box.message.me.collections.DefaultValues;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.serializers.SystemUtils;

public final class ScheduledSendJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $messageId;
    /**
     * Holds the manager that supplies the context, repository and sender, and the id of the
     * scheduled message.
     */
    public final ScheduledMessageManager this$0;

    public ScheduledSendJob(ScheduledMessageManager scheduledMessageManager, long j, Continuation continuation) {
        super(2, continuation);
        this.this$0 = scheduledMessageManager;
        this.$messageId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a new job with the same manager and id, bound to the given continuation. The
        // first argument is unused.
        return new ScheduledSendJob(this.this$0, this.$messageId, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates a job for this call and runs its body at once with Unit.
        return ((ScheduledSendJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ScheduledMessage scheduledMessage = ScheduledMessageManager.getScheduledMessageRepo(this.this$0).getScheduledMessage(this.$messageId);
        Long l = null;
        // A missing message leaves the thread id null. A nonzero stored thread id is reused, and
        // only a zero one triggers the Telephony lookup.
        if (scheduledMessage == null || scheduledMessage.getThreadId() != 0) {
            if (scheduledMessage != null) {
                l = Long.valueOf(scheduledMessage.getThreadId());
            }
        } else {
            Context context = ScheduledMessageManager.getContext(this.this$0);
            // Putting the addresses in a set drops duplicates, so the list a, a, b asks for a
            // thread with two members.
            Collection addresses = (Collection) CollectionUtils2.toSet((Iterable) scheduledMessage.getAddress());
            Intrinsics.checkNotNullParameter(context, "context");
            long threadId = 0L;
            try {
                threadId = Telephony.Threads.getOrCreateThreadId(context, CollectionUtils2.toSet((Iterable) addresses));
            } catch (Exception e) {
                // the thread id stays 0 when the lookup fails
            }
            // A failed lookup sends with thread id 0.
            l = Long.valueOf(threadId);
        }
        List list = null;
        if (scheduledMessage != null) {
            List<String> attachmentsList = scheduledMessage.getAttachmentsList();
            if (attachmentsList != null) {
                ArrayList<Uri> arrayList = new ArrayList<>();
                // Every stored string becomes a Uri and then an Attachment.Image, keeping the
                // stored order.
                for (String attachment : attachmentsList) {
                    Uri uri = Uri.parse(attachment);
                    if (uri != null) {
                        arrayList.add(uri);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
                for (Uri uri : arrayList) {
                    arrayList2.add(new Attachment.Image(uri, null, 2, null));
                }
                list = arrayList2;
            }
        }
        if (scheduledMessage != null) {
            // A message with no attachment list is sent with an empty list.
            // The send result (the thread id) is ignored.
            SystemUtils.invokeWithDefaults(ScheduledMessageManager.getSendMessage(this.this$0), scheduledMessage.getSubId(), l != null ? l.longValue() : 0L, scheduledMessage.getAddress(), scheduledMessage.getBody(), list == null ? DefaultValues.EMPTY_LIST : list, null, IgnoreLongCallback.INSTANCE, 96);
        }
        if (scheduledMessage != null) {
            // Runs after the send call returns, so the scheduled entry is removed whatever that
            // send did.
            ScheduledMessageManager.getScheduledMessageRepo(this.this$0).deleteScheduledMessage(this.$messageId);
        }
        return Unit.INSTANCE;
    }
}
