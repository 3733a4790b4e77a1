/*
 * Coroutine body run after unblocking from the bubble. It asks for the conversation list to
 * refresh, posts an UnblockConversationsEvent on the default EventBus for the activity's current
 * conversation, and then hides the unblock alert card. create and invoke bind a new instance to
 * the same activity and run it at once.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.conversation.UnblockConversationsEvent;
import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.utils.CommonUtils;

/**
 * Posts an unblock event for the bubble's conversation and hides the unblock alert.
 */
public final class UnblockAlertHider extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;

    public UnblockAlertHider(MessagesBubbleActivity messagesBubbleActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UnblockAlertHider(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnblockAlertHider) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The refresh is requested before the event is posted, and it runs even when no
        // conversation is loaded.
        ConversationsKt.refreshConversations();
        // With no conversation loaded, the event is skipped but the alert is still hidden. The
        // getter is called again on the next line, so the posted list holds whatever it returns at
        // that moment.
        if (MessagesBubbleActivity.getConversation(this.activity) != null) {
            EventBus.getDefault().post(new UnblockConversationsEvent(CommonUtils.newArrayList(new Conversation[]{MessagesBubbleActivity.getConversation(this.activity)}), true));
        }
        View unblockAlert = this.activity.getBinding().cvUnblockAlert;
        Intrinsics.checkNotNullExpressionValue(unblockAlert, "cvUnblockAlert");
        // 8 is View.GONE; the check avoids setting the same visibility again.
        if (unblockAlert.getVisibility() != 8) {
            unblockAlert.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
