/*
 * Coroutine body that asks the home activity to load conversations page by page. It hands the
 * activity a HomeActionHandler built with the activity and the integer 1 as the follow-up. It
 * differs from ShowOptionsAction only in that integer, and it runs without suspending.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ShowActionDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public ShowActionDialogAction(HomeActivity homeActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new ShowActionDialogAction(this.activity, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowActionDialogAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        HomeActivity homeActivity = this.activity;
        // A new handler is created on each run and given to loadConversationsPaged. What happens
        // with the handler, and when, is decided inside that method, so this body returns Unit
        // right after the call.
        HomeActivity.loadConversationsPaged(homeActivity, new HomeActionHandler(homeActivity, 1));
        return Unit.INSTANCE;
    }
}
