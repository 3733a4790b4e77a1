/*
 * Coroutine body that works out a phone number for a conversation and then launches a
 * PhoneCallAction for it. The number comes first from the home view model's lookup by thread id.
 * When that lookup yields null, the number comes from the conversation's first recipient. The call
 * step is handed to CoroutineLauncher.launch on the scope from ConversationsKt.getMainScope(), so
 * the permission check and the dialing live in their own action rather than in this body.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ConversationAddressResolver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    public final Conversation conversation;
    /**
     * This is a boxed Long and is passed as is to getAddressForThread, so this class accepts it
     * being null.
     */
    public final Long threadId;

    public ConversationAddressResolver(HomeActivity homeActivity, Long id, Conversation conversation, Continuation continuation2) {
        super(2, continuation2);
        this.activity = homeActivity;
        this.threadId = id;
        this.conversation = conversation;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new ConversationAddressResolver(this.activity, this.threadId, this.conversation, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ConversationAddressResolver) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        HomeActivity homeActivity = this.activity;
        String address = homeActivity.getHomeViewModel().getAddressForThread(this.threadId);
        if (address == null) {
            // Fall back to the first recipient of the conversation
            address = ((Recipient) CollectionUtils2.first(this.conversation.getRecipients())).getAddress();
        }
        // The recipient fallback can also give null. In that case no call is launched and the body
        // simply returns Unit.
        if (address != null) {
            // The null second argument and the 3 go to CoroutineLauncher.launch unchanged. The
            // PhoneCallAction is built with a null continuation, and the launcher runs it.
            CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new PhoneCallAction(homeActivity, address, null), 3);
        }
        return Unit.INSTANCE;
    }
}
