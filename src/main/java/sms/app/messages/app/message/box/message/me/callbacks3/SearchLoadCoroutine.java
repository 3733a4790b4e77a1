/*
 * Loads the conversations for one integer thread id from the search view model's repository inside
 * a coroutine. It then starts a second coroutine, DeliverListCoroutine, in the default scope, and
 * that coroutine hands the loaded list to the callback. This step returns Unit right after
 * launching, so the callback can run after this body has finished.
 */
package sms.app.messages.app.message.box.message.me.callbacks3;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.search.viewmodel.SearchViewModel;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SearchLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;
    public final int threadId;
    public final Function1 callback;

    public SearchLoadCoroutine(SearchViewModel searchViewModel, int threadId, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
        this.threadId = threadId;
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int id = this.threadId;
        Function1 function1 = this.callback;
        return new SearchLoadCoroutine(this.viewModel, id, function1, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a new instance through create with the same view model, id and
        // callback, then runs its body with Unit as the resumed value.
        return ((SearchLoadCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The list is read before anything is launched, and the launched coroutine gets that same
        // list object. The callback runs only through the launched coroutine, never directly in
        // this body.
        ArrayList conversations = SearchViewModel.accessRepository(this.viewModel).loadConversations(this.threadId);
        // Hand the loaded list to the callback in a separate coroutine
        CoroutineLauncher.launch(ConversationsKt.defaultScope(), null, new DeliverListCoroutine(this.callback, conversations, null), 3);
        return Unit.INSTANCE;
    }
}
