/*
 * Runs on the main scope after a thread is un-archived. If the compose screen has a loaded
 * conversation, it broadcasts an unblock event for it on the default EventBus, then hides the
 * unblock alert card. Because it changes a view, it relies on being launched on the main thread,
 * as ConversationStateCoroutine does.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.view.View;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.conversation.UnblockConversationsEvent;
import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.utils.CommonUtils;

public final class HideUnblockAlertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;

    public HideUnblockAlertCoroutine(ComposeActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HideUnblockAlertCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((HideUnblockAlertCoroutine) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ConversationsKt.getBackgroundScope();
        ComposeActivity activity = this.activity;
        // Without loaded conversation data no event is posted, but the alert is still hidden
        // below.
        if (ComposeActivity.getConversationData(activity) != null) {
            EventBus eventBus = EventBus.getDefault();
            Conversation[] conversations = new Conversation[1];
            Conversation conversation = ComposeActivity.getConversationData(activity);
            // The getter is read a second time, so the non-null check is repeated before the value
            // is stored in the array.
            Intrinsics.checkNotNull(conversation);
            conversations[0] = conversation;
            ArrayList list = CommonUtils.arrayListOfElements(conversations);
            // Subscribers receive a one-element list holding this conversation, with the flag set
            // to true.
            eventBus.post(new UnblockConversationsEvent(list, true));
        }
        View view = activity.getBinding().cvUnblockAlert;
        // Visibility is only written when it differs, so a card that is already gone is left
        // untouched.
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
