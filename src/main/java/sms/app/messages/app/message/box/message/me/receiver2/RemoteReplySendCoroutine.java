/*
 * Coroutine body that sends a reply from a notification into one conversation and then finishes
 * the broadcast's PendingResult. It reads the last message, the active SIM subscriptions and the
 * recipients through dependencies held by the RemoteMessagingReceiver. It then gives MessageSender
 * the chosen subscription id, the conversation id, the recipient addresses, the captured source
 * string and a ThreadUpdateAction callback. create copies the five captured values into a new
 * instance bound to the given continuation, and invoke starts that new instance at once.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.SubscriptionInfoCompat;
import sms.app.messages.app.message.box.message.data_module.receiver.RemoteMessagingReceiver;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import sms.app.messages.app.message.box.message.me.collections.DefaultValues;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.serializers.SystemUtils;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.alarm.MessageSender;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.core.SimCardManager;

public final class RemoteReplySendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ RemoteMessagingReceiver receiver;
    public final /* synthetic */ long conversationId;
    public final /* synthetic */ String source;
    /**
     * The broadcast stays open until finish is called on this, and both the success path and the
     * catch branch below call it.
     */
    public final /* synthetic */ BroadcastReceiver.PendingResult pendingResult;
    public final /* synthetic */ Context context;

    public RemoteReplySendCoroutine(RemoteMessagingReceiver receiver, long conversationId, String source, BroadcastReceiver.PendingResult pendingResult, Context context, Continuation continuation2) {
        // Arity 2 matches the Function2 contract; the continuation is the one the coroutine
        // resumes when it completes.
        super(2, continuation2);
        this.receiver = receiver;
        this.conversationId = conversationId;
        this.source = source;
        this.pendingResult = pendingResult;
        this.context = context;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RemoteReplySendCoroutine(this.receiver, this.conversationId, this.source, this.pendingResult, this.context, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The arguments must be a CoroutineScope and a Continuation or the casts throw
        // ClassCastException; the scope is not kept.
        return ((RemoteReplySendCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        SubscriptionInfoCompat subscriptionInfoCompat;
        long j = this.conversationId;
        RemoteMessagingReceiver remoteMessagingReceiver = this.receiver;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // finish() is reached only if every step succeeds. Any exception, including an uninjected
        // field, goes to the catch, which skips it and finishes the pending result itself.
        try {
            MessageRepository messageRepository = remoteMessagingReceiver.smsRepository;
            if (messageRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("conversationRepo");
                throw null;
            }
            // May be null when the conversation has no messages, and then the subscription search
            // below cannot match.
            Message lastMessage = messageRepository.getLastMessage(j);
            SimCardManager simCardManager = remoteMessagingReceiver.subscriptionManagerDetails;
            if (simCardManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionManager");
                throw null;
            }
            Iterator it = ((Iterable) simCardManager.getActiveSubscriptions()).iterator();
            // Finds the subscription the last message was sent with
            while (true) {
                if (!it.hasNext()) {
                    subscriptionInfoCompat = null;
                    break;
                }
                Object next = it.next();
                SubscriptionInfoCompat subscriptionInfoCompat2 = (SubscriptionInfoCompat) next;
                // A null lastMessage never matches, so the loop walks every subscription and ends
                // with null.
                if (lastMessage != null && subscriptionInfoCompat2.getSubscriptionId() == lastMessage.getSubId()) {
                    subscriptionInfoCompat = subscriptionInfoCompat2;
                    break;
                }
            }
            SubscriptionInfoCompat subscriptionInfoCompat3 = subscriptionInfoCompat;
            // Example: active subscriptions 1 and 2 with a last message on subId 2 give 2; no
            // match or no last message gives -1.
            int subscriptionId = subscriptionInfoCompat3 != null ? subscriptionInfoCompat3.getSubscriptionId() : -1;
            MessageRepository messageRepository2 = remoteMessagingReceiver.smsRepository;
            if (messageRepository2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("conversationRepo");
                throw null;
            }
            Conversation conversation2 = messageRepository2.getConversation(j);
            // Stays null if the conversation or its recipient list is missing; otherwise it holds
            // one address per recipient in iteration order, duplicates kept.
            ArrayList list = null;
            if (conversation2 != null) {
                Iterable<Recipient> recipients = conversation2.getRecipients();
                if (recipients != null) {
                    // collectionSizeOrDefault supplies the initial capacity, with 10 as the
                    // fallback; this only sizes the list and does not limit it.
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(recipients, 10));
                    for (Recipient recipient : recipients) {
                        String address = recipient.getAddress();
                        arrayList.add(address);
                    }
                    list = arrayList;
                }
            }
            MessageSender messageSender = remoteMessagingReceiver.messageSender;
            if (messageSender == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sendMessage");
                throw null;
            }
            long j2 = j;
            List arrayList2 = list;
            // A missing recipient list is replaced by the shared DefaultValues.EMPTY, so the send
            // call gets an empty list instead of null.
            if (list == null) {
                arrayList2 = DefaultValues.EMPTY;
            }
            // The tag noti_reply is the one SmsSentCheckAction maps to the nr_ prefix. The
            // ThreadUpdateAction passed here carries this conversation id and the context for the
            // follow-up update.
            SystemUtils.invokeWithDefaults(messageSender, subscriptionId, j2, arrayList2, this.source, null, "noti_reply", new ThreadUpdateAction(remoteMessagingReceiver, j, this.context), 48);
            AppAnalytics.trackEvent("b_reply_click", "click", "noti", true);
            this.pendingResult.finish();
        } catch (Exception e) {
            // Exceptions are absorbed here: the result is finished and Unit is returned, so the
            // coroutine completes normally and nothing is rethrown.
            Object[] objArr = {e.getLocalizedMessage()};
            Intrinsics.checkNotNullParameter("(RemoteMessagingReceiver) Exception " + objArr[0], "msg");
            this.pendingResult.finish();
        }
        return Unit.INSTANCE;
    }
}
