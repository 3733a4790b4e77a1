/*
 * Coroutine body that pushes the activity's selected recipients and contact names into the chip
 * adapter and shows or hides the send-as-group control. RecipientsRefreshTask launches it on the
 * main scope after rebuilding those lists, so the adapter receives both lists in their aligned
 * order. invoke creates a fresh copy and runs the body at once without suspending.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.adapter.RecipientChipAdapter;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class SendAsGroupUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;

    public SendAsGroupUpdateTask(ComposeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendAsGroupUpdateTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SendAsGroupUpdateTask sendAsGroupUpdateTask = (SendAsGroupUpdateTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sendAsGroupUpdateTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ComposeActivity composeActivity = this.activity;
        RecipientChipAdapter chipsAdapter = ComposeActivity.getChipsAdapter(composeActivity);
        // The adapter stays null until ChipsSetupTask has stored one; in that case both list
        // updates are skipped but the group control is still updated.
        if (chipsAdapter != null) {
            // Recipients are set before names, so the adapter holds both lists once the second
            // call returns.
            chipsAdapter.setRecipientsList(ComposeActivity.getSelectedRecipient(composeActivity));
        }
        RecipientChipAdapter chipsAdapter2 = ComposeActivity.getChipsAdapter(composeActivity);
        if (chipsAdapter2 != null) {
            chipsAdapter2.setContactName(ComposeActivity.getSelectedContactName(composeActivity));
        }
        // isGroup chooses between VISIBLE (0) and GONE (8); each branch writes only when the
        // current visibility differs.
        if (ComposeActivity.isGroup(composeActivity)) {
            View sendAsGroup = composeActivity.getBinding().sendAsGroup;
            Intrinsics.checkNotNullExpressionValue(sendAsGroup, "sendAsGroup");
            if (sendAsGroup.getVisibility() != 0) {
                sendAsGroup.setVisibility(0);
            }
        } else {
            View sendAsGroup2 = composeActivity.getBinding().sendAsGroup;
            Intrinsics.checkNotNullExpressionValue(sendAsGroup2, "sendAsGroup");
            if (sendAsGroup2.getVisibility() != 8) {
                sendAsGroup2.setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }
}
