/*
 * Wraps a Kotlin one-argument function as an androidx Observer, passing each changed value
 * straight to that function.
 */
package sms.app.messages.app.message.box.message.me.feedback;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(Function1 feedbackHandler) {
        function = feedbackHandler;
    }

    /**
     * Equality rests on the wrapped function object alone, so two wrappers around the same
     * function compare equal. hashCode delegates to the function to keep that contract.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Observer && obj instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
