/*
 * Picks a phone address for the bubble's conversation and starts a call to it, as a coroutine
 * body. It scans the activity's messages for the first one with a non-empty address; if none has
 * one, it falls back to the conversation's first recipient. Both paths record the boolean user
 * property compose_call, which is true when no usable address was found. A PhoneCallContinuation
 * is launched on the scope from ConversationsKt.getMainScope() only when an address exists.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class CallFirstRecipient extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The activity whose messages and conversation are read; create copies it into each new
     * instance.
     */
    public final MessagesBubbleActivity activity;

    public CallFirstRecipient(MessagesBubbleActivity messagesBubbleActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CallFirstRecipient) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallFirstRecipient(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        // The scan stops at the first message whose address length is above zero. For example,
        // with addresses empty, empty, A, B the third message wins and B is never looked at.
        Iterator it = MessagesBubbleActivity.getMessages(messagesBubbleActivity).iterator();
        while (true) {
            String str2 = null;
            if (it.hasNext()) {
                Object next = it.next();
                // Messages with an empty address are skipped. getAddress() is called directly, so
                // each message must return a non-null address here.
                if (!(((Message) next).getAddress().length() > 0)) {
                    continue;
                } else {
                    Message message = (Message) next;
                    str = message.getAddress();
                    if (str == null) {
                        // Fall back to the first recipient of the conversation
                        Conversation conversation = MessagesBubbleActivity.getConversation(messagesBubbleActivity);
                        if (conversation != null) {
                            ArrayList<Recipient> recipients = conversation.getRecipients();
                            if (recipients != null) {
                                Recipient recipient = (Recipient) CollectionUtils2.first(recipients);
                                if (recipient != null) {
                                    str2 = recipient.getAddress();
                                }
                            }
                        }
                        str = str2;
                    }
                    // The property is true when no address could be chosen, so a false value means
                    // a call is about to be launched.
                    AppAnalytics.setBooleanUserProperty("compose_call", str == null || StringUtils.isEmpty(str));
                    if (str != null) {
                        // The call is handed to another coroutine on the main scope, which
                        // receives the chosen address and the activity.
                        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new PhoneCallContinuation(str, null, messagesBubbleActivity), 3);
                    }
                    return Unit.INSTANCE;
                }
            } else {
                // Reached only when no message has a non-empty address, including when the message
                // list is empty. The call then goes to the conversation's first recipient.
                Conversation conversation = MessagesBubbleActivity.getConversation(messagesBubbleActivity);
                // Both the conversation and its recipient list are null-checked. A null result
                // from firstOrNull leaves the address null, so no call is launched and
                // compose_call is recorded as true.
                Recipient recipient = conversation != null && conversation.getRecipients() != null ? (Recipient) CollectionUtils2.firstOrNull(conversation.getRecipients()) : null;
                str = recipient != null ? recipient.getAddress() : null;
                AppAnalytics.setBooleanUserProperty("compose_call", str == null || StringUtils.isEmpty(str));
                if (str != null) {
                    CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new PhoneCallContinuation(str, null, messagesBubbleActivity), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
