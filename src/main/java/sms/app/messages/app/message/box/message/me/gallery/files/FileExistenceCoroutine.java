/*
 * Reports whether a file is present by calling a callback with the file when it exists and with
 * null when it does not. The file is read from the held AdHolder's value, and the callback runs in
 * whatever scope launches this coroutine.
 */
package sms.app.messages.app.message.box.message.me.gallery.files;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.holder.AdHolder;

public final class FileExistenceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives either the file itself or null, and is called once per run.
     */
    public final Function1 callback;
    public final AdHolder state;

    public FileExistenceCoroutine(Function1 function1, AdHolder adHolder, Continuation continuation2) {
        super(2, continuation2);
        this.callback = function1;
        this.state = adHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FileExistenceCoroutine(this.callback, this.state, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileExistenceCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // state.value must hold a File. A null element throws at the exists() call below.
        Object obj2 = this.state.value;
        if (!((File) obj2).exists()) {
            // Example: a File whose path has nothing on disk leads to callback.invoke(null), while
            // an existing path passes the same File object on.
            obj2 = null;
        }
        this.callback.invoke(obj2);
        return Unit.INSTANCE;
    }
}
