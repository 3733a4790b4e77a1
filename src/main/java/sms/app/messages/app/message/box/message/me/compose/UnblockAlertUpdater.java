/*
 * Coroutine body that shows or hides the compose screen's unblock banner according to whether the
 * given conversation is blocked. When the banner is shown, its text is filled in with the
 * conversation title. It completes without suspending.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class UnblockAlertUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * May be null; a null conversation is treated as not blocked.
     */
    public final Conversation conversation;
    public final ComposeActivity activity;

    public UnblockAlertUpdater(Conversation conversation, ComposeActivity composeActivity, Continuation continuation) {
        super(2, continuation);
        this.conversation = conversation;
        this.activity = composeActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UnblockAlertUpdater(this.conversation, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UnblockAlertUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Conversation currentConversation = this.conversation;
        if (currentConversation == null || !currentConversation.getBlocked()) {
            View alertView = this.activity.getBinding().cvUnblockAlert;
            // 8 is View.GONE. Visibility is only set when it differs, so repeated runs leave an
            // already hidden banner untouched.
            if (alertView.getVisibility() != 8) {
                alertView.setVisibility(8);
            }
        } else {
            // The text is set before the banner is made visible, with the activity's conversation
            // title filled into the formatted string resource.
            this.activity.getBinding().unblockAlertText.setText(this.activity.getString(R.string.to_move_this_conversation_out_of_blocking, ComposeActivity.getConvTitle(this.activity)));
            View alertView = this.activity.getBinding().cvUnblockAlert;
            // 0 is View.VISIBLE. It is set only when the banner is not already visible, so a
            // banner that was INVISIBLE or GONE becomes visible.
            if (alertView.getVisibility() != 0) {
                alertView.setVisibility(0);
            }
        }
        return Unit.INSTANCE;
    }
}
