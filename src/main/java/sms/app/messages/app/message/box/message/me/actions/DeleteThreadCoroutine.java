/*
 * A one-shot coroutine body that asks the view model's conversation repository to delete the
 * conversation with the stored thread id, then returns Unit. invoke builds a new instance through
 * create with the same view model and id, then runs invokeSuspend at once, since the body has no
 * suspension point.
 */
package sms.app.messages.app.message.box.message.me.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;

public final class DeleteThreadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long threadId;
    public final ComposeMessageViewModel viewModel;

    public DeleteThreadCoroutine(ComposeMessageViewModel composeMessageViewModel, long j, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = composeMessageViewModel;
        this.threadId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DeleteThreadCoroutine(this.viewModel, this.threadId, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteThreadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The repository is not stored here. It is read through a static accessor on
        // ComposeMessageViewModel, so the body uses whatever repository the view model holds when
        // it runs.
        ComposeMessageViewModel.getConversationRepository(this.viewModel).deleteConversation(this.threadId);
        return Unit.INSTANCE;
    }
}
