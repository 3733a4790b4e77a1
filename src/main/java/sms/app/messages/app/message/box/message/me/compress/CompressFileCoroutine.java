/*
 * Runs file compression as a coroutine body that never actually suspends. The configure function
 * fills a fresh Compression with constraints, the source file is copied into cache, and each
 * constraint is then applied to that copy in the order it was registered, so later constraints see
 * the output of earlier ones. create rebuilds the lambda with the same three captured values for a
 * new continuation, and invoke uses it to start the body.
 */
package sms.app.messages.app.message.box.message.me.compress;

import android.content.Context;

import com.selrabex.common.utilities.feedback.custom.compress.constraint.Compression;
import com.selrabex.common.utilities.feedback.custom.compress.constraint.Constraint;

import java.io.File;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CompressFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the Compression before any constraint runs; if it adds none, the cached copy is
     * returned as is.
     */
    public final Function1 $configure;
    public final Context $appContext;
    public final File $sourceFile;

    public CompressFileCoroutine(Function1 function1, Context context, File file, Continuation continuation2) {
        super(2, continuation2);
        this.$configure = function1;
        this.$appContext = context;
        this.$sourceFile = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CompressFileCoroutine(this.$configure, this.$appContext, this.$sourceFile, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CompressFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        Compression compression = new Compression();
        this.$configure.invoke(compression);
        File compressedFile = CompressorFiles.copyToCache(this.$appContext, this.$sourceFile);
        // Apply each constraint repeatedly until it is satisfied
        Iterator it = compression.getConstraints$FeedbackModule_developmentDebug().iterator();
        while (it.hasNext()) {
            Constraint constraint = (Constraint) it.next();
            // Loops until isSatisfied is true, feeding each satisfy output back in as the new
            // file.
            while (!constraint.isSatisfied(compressedFile)) {
                compressedFile = constraint.satisfy(compressedFile);
            }
        }
        return compressedFile;
    }
}
