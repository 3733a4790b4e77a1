/*
 * Updates the unblock banner on the compose screen and then reloads the messages. For a blocked
 * conversation it fills the banner text with the conversation title and shows the banner;
 * otherwise it hides the banner. In both cases it ends by calling loadMessages for the current
 * thread id, so the list reloads after the banner is settled. It changes views directly, so it has
 * to run where view access is allowed.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class UnblockAlertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ComposeActivity activity;

    public final boolean blocked;

    public UnblockAlertCoroutine(boolean blocked, ComposeActivity composeActivity, Continuation continuation) {
        super(2, continuation);
        this.blocked = blocked;
        this.activity = composeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UnblockAlertCoroutine(blocked, activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UnblockAlertCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean isBlocked = blocked;
        ComposeActivity composeActivity = activity;
        if (isBlocked) {
            int requestId = ComposeActivity.REQUEST_ID;
            // The string resource takes the conversation title as its format argument.
            composeActivity.getBinding().unblockText.setText(composeActivity.getString(R.string.to_move_this_conversation_out_of_blocking, ComposeActivity.getConvTitle(composeActivity)));
            View unblockAlert = composeActivity.getBinding().cvUnblockAlert;
            Intrinsics.checkNotNullExpressionValue(unblockAlert, "cvUnblockAlert");
            // 0 is View.VISIBLE. Visibility is set only when it differs.
            if (unblockAlert.getVisibility() != 0) {
                unblockAlert.setVisibility(0);
            }
        } else {
            int requestId = ComposeActivity.REQUEST_ID;
            View unblockAlert = composeActivity.getBinding().cvUnblockAlert;
            Intrinsics.checkNotNullExpressionValue(unblockAlert, "cvUnblockAlert");
            // 8 is View.GONE. The banner is hidden only if it is not already gone.
            if (unblockAlert.getVisibility() != 8) {
                unblockAlert.setVisibility(8);
            }
        }
        // Runs on both branches, after the banner state is set.
        ComposeActivity.loadMessages(composeActivity, ComposeActivity.getThreadId(composeActivity), false, false, false, false, null, 62);
        return Unit.INSTANCE;
    }
}
