/*
 * Wraps a one-argument Kotlin function as a LiveData Observer, passing every changed value
 * straight to it. Equality and hash code come from the wrapped function, so two wrappers of the
 * same function count as the same observer.
 */
package sms.app.messages.app.message.box.message.me.schedule4;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    /**
     * The cast to Function1 also throws ClassCastException if the callback is not a Function1.
     */
    public FunctionObserver(ScheduleActivityCallback callback) {
        // The callback must also be a Function, or getFunctionDelegate() throws
        // ClassCastException.
        this.function = (Function1)callback;
    }

    public void onChanged(Object value) {
        this.function.invoke(value);
    }

    public boolean equals(Object other) {
        // Anything that is not both an Observer and a FunctionAdapter is unequal, whatever
        // function it holds.
        return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()) : false;
    }

    public int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    public final Function getFunctionDelegate() {
        return (Function)this.function;
    }
}
