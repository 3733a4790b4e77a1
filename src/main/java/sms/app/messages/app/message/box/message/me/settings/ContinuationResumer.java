/*
 * Wraps a cancellable continuation in a no-argument Kotlin function, so that calling the function
 * resumes the suspended caller with false and returns Unit. The type code is stored, but every
 * path through invoke resumes the continuation in the same way.
 */
package sms.app.messages.app.message.box.message.me.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationResumer extends Lambda implements Function0 {
    /**
     * Stored, but it has no effect on what invoke does.
     */
    public final int type;
    public final CancellableContinuation continuation;

    /**
     * invoke uses the CancellableContinuation as a plain Continuation.
     */
    public ContinuationResumer(CancellableContinuation continuation, int type) {
        super(0);
        this.type = type;
        this.continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both switch levels test the same type, and each of their four branches calls
        // resumeWith(false) and then returns Unit. For example, a type of 0 or 7 gives the same
        // result.
        switch (this.type) {
            case 0:
                Continuation continuation2 = this.continuation;
                switch (this.type) {
                    case 0:
                        continuation2.resumeWith(false);
                        return Unit.INSTANCE;
                    default:
                        continuation2.resumeWith(false);
                        return Unit.INSTANCE;
                }
            default:
                Continuation continuation22 = this.continuation;
                switch (this.type) {
                    case 0:
                        continuation22.resumeWith(false);
                        return Unit.INSTANCE;
                    default:
                        continuation22.resumeWith(false);
                        return Unit.INSTANCE;
                }
        }
    }
}
