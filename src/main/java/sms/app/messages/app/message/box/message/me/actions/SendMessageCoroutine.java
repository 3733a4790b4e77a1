/*
 * A one-shot coroutine body that resends one stored message through the view model, then updates
 * that message in the message repository under the stored thread id. create copies the view model,
 * message id, thread id, message and callback onto a new instance for each continuation. invoke
 * calls create and then invokeSuspend with Unit.
 */
package sms.app.messages.app.message.box.message.me.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.collections.ListUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.resend.ResendCallback;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;

public final class SendMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;
    public final Message message;
    public final long messageId;
    public final ComposeMessageViewModel viewModel;
    public final long threadId;

    public SendMessageCoroutine(ComposeMessageViewModel composeMessageViewModel, long j, long j2, Message message, Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = composeMessageViewModel;
        this.messageId = j;
        this.threadId = j2;
        this.message = message;
        this.callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SendMessageCoroutine(this.viewModel, this.messageId, this.threadId, this.message, this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // resendMessages takes lists, so the single id and the single message are each wrapped in
        // a one-element ArrayList, and the id is boxed to Long. The Function0 callback is wrapped
        // in a ResendCallback built with 1 and is not called directly here.
        this.viewModel.resendMessages(ListUtils.arrayListOf(new Long[]{new Long(this.messageId)}), this.threadId, ListUtils.arrayListOf(new Message[]{this.message}), new ResendCallback(this.callback, 1));
        // Runs only after resendMessages returns, so an exception thrown there skips this update.
        ComposeMessageViewModel.getMessageRepository(this.viewModel).updateMessage(this.threadId, this.message);
        return Unit.INSTANCE;
    }
}
