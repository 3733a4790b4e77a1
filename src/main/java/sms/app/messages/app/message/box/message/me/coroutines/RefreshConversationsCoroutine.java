/*
 * Removes the app's local data for a list of thread ids: for each chunk it deletes conversations
 * by id, deletes conversations, and deletes starred messages through the view model's
 * repositories. DeleteConversationsCoroutine launches it on the background scope while it deletes
 * the same threads from the provider.
 */
package sms.app.messages.app.message.box.message.me.coroutines;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;

public final class RefreshConversationsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared with the launching coroutine; this job reads the list as it is when chunking starts.
     */
    public final ArrayList<Long> list;
    public final HomeViewModel viewModel;

    public RefreshConversationsCoroutine(ArrayList arrayList, HomeViewModel homeViewModel,
                                         Continuation continuation) {
        super(2, continuation);
        this.list = arrayList;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshConversationsCoroutine(this.list, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshConversationsCoroutine) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The ids are processed in chunks
        for (List list : (ArrayList<? extends List>) CollectionUtils2.splitIntoChunks(this.list)) {
            this.viewModel.getConversationRepository().deleteConversationsByIds(list);
            this.viewModel.getConversationRepository().deleteConversations(list);
            this.viewModel.getMessagesRepository().deleteStarred(list);
        }
        return Unit.INSTANCE;
    }
}
