/*
 * Sets the read state of a list of messages through the message DAO's setMessagesRead. It passes
 * the captured id list and the boolean. create copies the view model, flag and ids into a new
 * instance. invoke creates that instance and runs invokeSuspend, which does the one DAO call and
 * returns Unit without suspending.
 */
package sms.app.messages.app.message.box.message.me.actions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;

public final class UpdateIdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed as the second argument of setMessagesRead, so it chooses read or unread for every id
     * in the list.
     */
    public final boolean $enabled;
    public final List<Long> $ids;
    public final ComposeMessageViewModel this$0;

    public UpdateIdsCoroutine(ComposeMessageViewModel composeMessageViewModel, boolean enabled, List<Long> ids, Continuation continuation) {
        super(2, continuation);
        this.this$0 = composeMessageViewModel;
        this.$enabled = enabled;
        this.$ids = ids;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The id list is handed to the new instance by reference; later changes to it are visible
        // to the DAO call.
        return new UpdateIdsCoroutine(this.this$0, this.$enabled, this.$ids, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateIdsCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // All ids go to the DAO in one call, with no filtering for empty lists or duplicates.
        ComposeMessageViewModel.getMessageDao(this.this$0).setMessagesRead(this.$ids, this.$enabled);
        return Unit.INSTANCE;
    }
}
