package sms.app.messages.app.message.box.message.me.coroutine2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for the suspending CoroutineRunner.postToDispatcher call. */
public final class SuspendResumeCallback extends ContinuationImpl {
    
    public final CoroutineRunner runner;
    public Object result;
    public int stateFlags;
    public CoroutineRunner pendingRunner;
    
    public SuspendResumeCallback(CoroutineRunner runner, Continuation completion) {
        super(completion);
        this.runner = runner;
    }
    
    @Override
    public final Object invokeSuspend(Object value) {
        // Stored before re-entering, since postToDispatcher receives only this object and must
        // read the resumed value from it.
        SuspendResumeCallback.this.result = value;

        // Marks the label as resumed so the state machine continues from the stored result
        stateFlags |= 0x80000000;

        // Re-enters the same suspending call with this continuation rather than a fresh one.
        return CoroutineRunner.postToDispatcher(runner, this);
    }
}
