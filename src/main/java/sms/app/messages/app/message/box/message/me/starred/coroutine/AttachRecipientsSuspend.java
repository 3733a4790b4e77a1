/*
 * Coroutine body that fills each Starred entry's recipient list from the repository and then hands
 * the filled list to the main scope for publishing. create builds a fresh instance holding the
 * same list and view model plus the new continuation, and invoke runs invokeSuspend on that
 * instance. invokeSuspend has no suspension point: it processes the whole list in one pass, then
 * launches SetStarredListSuspend.
 */
package sms.app.messages.app.message.box.message.me.starred.coroutine;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Starred;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel.StarredMessagesViewModel;

public final class AttachRecipientsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List starredList;
    public final StarredMessagesViewModel viewModel;

    public AttachRecipientsSuspend(List list, StarredMessagesViewModel starredMessagesViewModel, Continuation continuation) {
        super(2, continuation);
        this.starredList = list;
        this.viewModel = starredMessagesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AttachRecipientsSuspend(this.starredList, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AttachRecipientsSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        for (Object item : this.starredList) {
            Starred starred = (Starred) item;
            // The repository is reached through a static accessor on the view model, and each
            // lookup uses only that entry's recipient IDs.
            ArrayList recipients = StarredMessagesViewModel.getStarredMessagesRepository(this.viewModel).getRecipients(starred.getRecipientIds());
            // Recipients are appended to the list getRecipientList returns rather than replacing
            // it, so the Starred objects from the input are changed in place.
            starred.getRecipientList().addAll(recipients);
            // The output keeps the input's entries and order. An empty input gives an empty list,
            // which is still published.
            arrayList.add(starred);
        }
        // Publish the filled list from the main scope
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new SetStarredListSuspend(this.viewModel, arrayList, null), 3);
        return Unit.INSTANCE;
    }
}
