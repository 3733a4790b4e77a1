/*
 * Coroutine body that finds the address to call for the reply screen's thread. If it finds one, it
 * launches CallNumberAction on the main scope. It asks the compose view model first and falls back
 * to the first recipient of the activity's conversation data.
 */
package sms.app.messages.app.message.box.message.me.reply;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.core.IoDispatcher;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public final class ResolveCallAddressAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity activity;

    public ResolveCallAddressAction(MessagesReplyActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ResolveCallAddressAction(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResolveCallAddressAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        int initialIndex = MessagesReplyActivity.INITIAL_INDEX;
        MessagesReplyActivity activity = this.activity;
        // Any non-null string from the view model is used as is, even an empty one, and the
        // fallback is skipped.
        String address = activity.getComposeViewModel().getAddressForThread(MessagesReplyActivity.getThreadId(activity));

        // Fall back to the first recipient of the conversation
        if (address == null) {
            // A missing conversation, a missing recipient list or an empty list each leaves
            // address null, so all these branches end with no call.
            Conversation conversation = MessagesReplyActivity.getConversationData(activity);
            if (conversation != null) {
                ArrayList<Recipient> recipients = conversation.getRecipients();
                if (recipients != null) {
                    Recipient recipient = (Recipient) CollectionUtils2.firstOrNull(recipients);
                    if (recipient != null) {
                        // A recipient with a null address also ends with no call.
                        address = recipient.getAddress();
                    } else {
                        address = null;
                    }
                } else {
                    address = null;
                }
            } else {
                address = null;
            }
        }

        // With no address, nothing is launched and the body returns without any message to the
        // user.
        if (address != null) {
            // The call step is launched as a separate coroutine on the main scope, apart from the
            // scope this lookup runs in.
            CoroutineLauncher.launch(IoDispatcher.getMainScope(), null, new CallNumberAction(activity, address, null), 3);
        }
        return Unit.INSTANCE;
    }
}
