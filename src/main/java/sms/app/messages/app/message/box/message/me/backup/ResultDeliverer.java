/*
 * Coroutine body that passes a list to a one-argument callback and does nothing else. The callback
 * runs in whatever scope launches this body; AttachmentDownloader launches it on the main scope
 * with the backup list it built.
 */
package sms.app.messages.app.message.box.message.me.backup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResultDeliverer extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final Function1 callback;
    public final List messages;

    public ResultDeliverer(Function1 callback, List messages, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.messages = messages;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Recreated per continuation with the same callback and list, so every run delivers the
        // same list reference.
        return new ResultDeliverer(this.callback, this.messages, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((ResultDeliverer) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The callback's return value is discarded; the body always completes with Unit.
        this.callback.invoke(this.messages);
        return Unit.INSTANCE;
    }
}
