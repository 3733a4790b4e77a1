/*
 * Coroutine body that appends a byte array to the end of a file held inside an AdHolder. The
 * stream is opened in append mode, written once and then closed through ViewFinder.closeFinally on
 * both the success and failure paths, with any error rethrown unchecked so the coroutine sees it.
 */
package sms.app.messages.app.message.box.message.me.backup;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.holder.AdHolder;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FileAppender extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final byte[] data;
    /**
     * Holds the target in its value field, which invokeSuspend casts to File; any other value
     * makes that cast throw.
     */
    public final AdHolder file;

    public FileAppender(AdHolder adHolder, byte[] data, Continuation continuation) {
        super(2, continuation);
        this.file = adHolder;
        this.data = data;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileAppender(this.file, this.data, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((FileAppender) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // The true flag appends, so repeated runs with the same holder add chunks one after
            // another instead of overwriting.
            FileOutputStream fileOutputStream = new FileOutputStream((File) this.file.value, true);
            try {
                fileOutputStream.write(this.data);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // The pending error is handed to closeFinally together with the stream before
                    // it propagates.
                    ViewFinder.closeFinally(fileOutputStream, e);
                }
            }
            ViewFinder.closeFinally(fileOutputStream, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets call sites write throw.
        throw (T) thrown;
    }
}
