/*
 * Wraps a Kotlin Function1 as an androidx Observer: each onChanged value is handed to the
 * function. equals and hashCode follow the wrapped function rather than the wrapper, so two
 * wrappers around one function compare equal.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(Function1 observerFunction) {
        this.function = observerFunction;
    }

    @Override
    public final boolean equals(Object obj) {
        // An Observer that is not a FunctionAdapter is never equal, and neither is any
        // non-Observer.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final Function getFunctionDelegate() {
        // The stored function must also be a Function, or this cast throws
        // ClassCastException.
        return (Function) this.function;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because both use only the wrapped function.
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }
}
