/*
 * Coroutine body that stores a finished Starred list in the view model's updateStarredConvOf
 * holder. AttachRecipientsSuspend launches it on the main scope once every entry has its
 * recipients attached. create rebuilds it with the same view model and list plus the new
 * continuation, and invoke runs invokeSuspend on that copy, which completes without suspending.
 */
package sms.app.messages.app.message.box.message.me.starred.coroutine;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel.StarredMessagesViewModel;

public final class SetStarredListSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList messages;
    public final StarredMessagesViewModel viewModel;

    public SetStarredListSuspend(StarredMessagesViewModel starredMessagesViewModel, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.viewModel = starredMessagesViewModel;
        this.messages = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetStarredListSuspend(this.viewModel, this.messages, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetStarredListSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The list instance built by AttachRecipientsSuspend is passed to setValue as is, so
        // anything reading this holder receives that same ArrayList.
        StarredMessagesViewModel.getUpdateStarredConvOf(this.viewModel).setValue(this.messages);
        return Unit.INSTANCE;
    }
}
