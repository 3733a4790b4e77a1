/*
 * Runs the renaming of one conversation as the body of a coroutine. create copies the captured
 * view model, thread id and new name into a fresh instance bound to the given continuation. invoke
 * is the entry point a coroutine builder calls with a scope and a continuation: it creates that
 * instance and runs its body at once. invokeSuspend then passes the id and name to the view
 * model's conversation info repository.
 */
package sms.app.messages.app.message.box.message.me.infocoroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel.ConversationInfoViewModel;

/**
 * Stores the new name of a conversation through the view model's repository.
 */
public final class ViewModelThreadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationInfoViewModel viewModel;
    public final long threadId;
    public final String name;

    public ViewModelThreadLambda(ConversationInfoViewModel viewModel, long threadId, String name, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.threadId = threadId;
        this.name = name;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewModelThreadLambda(this.viewModel, this.threadId, this.name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only cast here and is not otherwise used. The result is whatever
        // invokeSuspend returns, which is Unit when the rename completes.
        return ((ViewModelThreadLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Runs straight through without suspending, so the rename happens on whichever thread
        // resumed the coroutine.
        this.viewModel.getConversationInfoRepository().renameConversation(this.threadId, this.name);
        return Unit.INSTANCE;
    }
}
