/*
 * A one-shot coroutine body that, for a non-zero thread id, posts a ThreadDraftEvent with the id
 * and a string on the default EventBus. It then has the view model's conversation repository store
 * that string as the thread's title. create copies the id, string and view model onto a new
 * instance for each continuation. invoke calls create and then invokeSuspend with Unit.
 */
package sms.app.messages.app.message.box.message.me.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.conversation.ThreadDraftEvent;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;

public final class UpdateThreadTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long threadId;
    public final String title;
    public final ComposeMessageViewModel viewModel;

    public UpdateThreadTitleCoroutine(long j, String str, ComposeMessageViewModel composeMessageViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.threadId = j;
        this.title = str;
        this.viewModel = composeMessageViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new UpdateThreadTitleCoroutine(this.threadId, this.title, this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateThreadTitleCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        long j = this.threadId;
        // A thread id of 0 skips both the event and the repository write, and the body just
        // returns Unit. The event goes out before the write, so an exception from post leaves the
        // stored title unchanged.
        if (j != 0) {
            String str = this.title;
            EventBus.getDefault().post(new ThreadDraftEvent(j, str));
            ComposeMessageViewModel.getConversationRepository(this.viewModel).updateTitle(j, str);
        }
        return Unit.INSTANCE;
    }
}
