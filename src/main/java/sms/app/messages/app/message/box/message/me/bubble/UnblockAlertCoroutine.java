/*
 * Shows the unblock alert card when the conversation passed in is blocked, filling its text with
 * the conversation name, and otherwise hides the card. The conversation is captured at
 * construction, so this coroutine only touches views and does no lookup itself.
 * LoadConversationCoroutine launches it on the main scope.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class UnblockAlertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * May be null, which takes the hide branch.
     */
    public final Conversation conversation;
    public final MessagesBubbleActivity activity;


    public UnblockAlertCoroutine(Conversation conversation, MessagesBubbleActivity messagesBubbleActivity, Continuation continuation) {
        super(2, continuation);
        this.conversation = conversation;
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UnblockAlertCoroutine(this.conversation, this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UnblockAlertCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Conversation conversation = this.conversation;
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        // A null conversation and an unblocked one both go to the else branch.
        if (conversation != null && conversation.getBlocked()) {
            int marker = MessagesBubbleActivity.INIT_MARKER;
            // The conversation name fills the format argument of the
            // to_move_this_conversation_out_of_blocking string.
            messagesBubbleActivity.getBinding().unblockAlertText.setText(messagesBubbleActivity.getString(R.string.to_move_this_conversation_out_of_blocking, MessagesBubbleActivity.getConversationName(messagesBubbleActivity)));
            View alertView = messagesBubbleActivity.getBinding().cvUnblockAlert;
            NullChecks.requireValue(alertView, "cvUnblockAlert");
            // Visibility is written only when it changes: 0 is VISIBLE and 8 is GONE.
            if (alertView.getVisibility() != 0) {
                alertView.setVisibility(0);
            }
        } else {
            int marker = MessagesBubbleActivity.INIT_MARKER;
            View alertView2 = messagesBubbleActivity.getBinding().cvUnblockAlert;
            NullChecks.requireValue(alertView2, "cvUnblockAlert");
            if (alertView2.getVisibility() != 8) {
                alertView2.setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }
}
