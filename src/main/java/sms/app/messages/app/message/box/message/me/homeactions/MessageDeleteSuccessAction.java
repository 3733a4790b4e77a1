/*
 * Coroutine body that finishes the UI side after a delete. It empties the activity's conversation
 * list, closes the progress dialog, shows the message_delete_successfully string as a toast and
 * sets the archive count to zero. It calls only into the activity, ProgressDialogHelper and
 * AdsUtilsKt, and it runs to the end without suspending.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.dialog3.ProgressDialogHelper;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class MessageDeleteSuccessAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public MessageDeleteSuccessAction(HomeActivity homeActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new MessageDeleteSuccessAction(this.activity, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((MessageDeleteSuccessAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int i = HomeActivity.initFlag;
        HomeActivity homeActivity = this.activity;
        // The list is cleared while the progress dialog is still showing; the dialog is dismissed
        // only after that.
        homeActivity.clearConversations();
        ProgressDialogHelper.dismiss();
        String string = homeActivity.getString(R.string.message_delete_successfully);
        // Throws a NullPointerException if getString returned null, so showToast never receives
        // null text.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        AdsUtilsKt.showToast(homeActivity, string);
        // Resetting the archive count to 0 is the last step, after the toast has been requested.
        HomeActivity.setArchiveCount(0, homeActivity);
        return Unit.INSTANCE;
    }
}
