/*
 * A coroutine body that forwards a set of send parameters, captured at construction, to the view
 * model's message sender in one sendMessage call. The callback is wrapped in a CallbackAdapter.
 * create builds an instance with the same nine captured values for each new continuation, and
 * invoke calls create and then invokeSuspend with Unit. No work follows sendMessage, so any result
 * reaches the caller only through the adapter.
 */
package sms.app.messages.app.message.box.message.me.actions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.paywall2.CallbackAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;

public final class ScheduleSendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List attachments;
    public final String body;
    public final Function1 callback;
    public final int flags;
    public final int recipientCount;
    public final List recipients;
    public final String subject;
    public final long threadId;
    public final ComposeMessageViewModel viewModel;

    /**
     * Parameters after the view model reach sendMessage in constructor order: count, thread id,
     * recipients, subject, attachments, flags, then body. The field declarations are ordered
     * differently, so if either signature changes, positions must be matched by hand.
     */
    public ScheduleSendCoroutine(ComposeMessageViewModel composeMessageViewModel, int i, long j, List list, String str, List list2, int i2, String str2, Function1 function1, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = composeMessageViewModel;
        this.recipientCount = i;
        this.threadId = j;
        this.recipients = list;
        this.subject = str;
        this.attachments = list2;
        this.flags = i2;
        this.body = str2;
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ScheduleSendCoroutine(this.viewModel, this.recipientCount, this.threadId, this.recipients, this.subject, this.attachments, this.flags, this.body, this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScheduleSendCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The adapter is built with 9 and the callback. The callback itself is never called
        // directly in this body.
        ComposeMessageViewModel.getMessageSender(this.viewModel)
                .sendMessage(this.recipientCount, this.threadId, this.recipients, this.subject, this.attachments, this.flags, this.body, new CallbackAdapter(9, this.callback));
        return Unit.INSTANCE;
    }
}
