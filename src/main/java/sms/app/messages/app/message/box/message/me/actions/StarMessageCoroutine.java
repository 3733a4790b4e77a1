/*
 * Stars a message by handing the captured Starred value to the message DAO's starMessage. create
 * builds a fresh instance with the same view model and Starred value, and invoke runs it at once.
 * invokeSuspend makes the single DAO call and returns Unit without suspending.
 */
package sms.app.messages.app.message.box.message.me.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Starred;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;

public final class StarMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value is passed as is to the DAO; nothing here checks or changes it.
     */
    public final Starred $starred;
    public final ComposeMessageViewModel this$0;

    public StarMessageCoroutine(ComposeMessageViewModel composeMessageViewModel, Starred starred, Continuation continuation) {
        super(2, continuation);
        this.this$0 = composeMessageViewModel;
        this.$starred = starred;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only the completion differs between instances; the starred value is shared, not copied.
        return new StarMessageCoroutine(this.this$0, this.$starred, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StarMessageCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any exception from the DAO call is not caught here, so it ends the coroutine.
        ComposeMessageViewModel.getMessageDao(this.this$0).starMessage(this.$starred);
        return Unit.INSTANCE;
    }
}
