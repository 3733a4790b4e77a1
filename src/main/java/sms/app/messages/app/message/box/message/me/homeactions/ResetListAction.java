/*
 * Coroutine body that sets a NotificationSettings flag to false and then refreshes those settings.
 * AdManager.ensureInitialized() is called before each of the two
 * NotificationSettings.getInstance() uses. It captures no state, so every copy that create makes
 * is interchangeable.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.paywall_model.AdManager;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.settings.NotificationSettings;
import sms.app.messages.app.message.box.message.me.state.AppState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ResetListAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The arity comes from the caller here, while create always builds copies with arity 2, which
     * matches the two-argument invoke.
     */
    public ResetListAction(int arity, Continuation continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new ResetListAction(2, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetListAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int i = AppState.initFlag;
        AdManager.ensureInitialized();
        // Boolean.FALSE is passed as a boxed value. It is set before the refresh call, so refresh
        // runs after the flag is already false.
        NotificationSettings.getInstance().setEnabled(Boolean.FALSE);
        AdManager.ensureInitialized();
        NotificationSettings.getInstance().refresh();
        return Unit.INSTANCE;
    }
}
