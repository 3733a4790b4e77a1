/*
 * Wraps a one-argument Kotlin function as an androidx Observer, so each change notification passes
 * the new value directly to the function. Equality and hash code both follow the wrapped function,
 * so two wrappers around the same function are equal.
 */
package sms.app.messages.app.message.box.message.me.support;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.callbacks.DestroyCallback;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import sms.app.messages.app.message.box.message.me.util.NullChecks;

public final class FunctionObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    /**
     * DestroyCallback is stored as a Function1, so any instance passed in is a one-argument
     * function.
     */
    public FunctionObserver(final DestroyCallback function) {
        this.function = function;
    }

    public final boolean equals(final Object that) {

        final boolean isEquals;

        // Only objects that are both Observer and FunctionAdapter can match, and they must hold an
        // equal delegate function.
        if (that instanceof Observer && that instanceof FunctionAdapter) {
            isEquals = NullChecks.areEqual(this.function, ((FunctionAdapter)that).getFunctionDelegate());
        } else {
            isEquals = false;
        }

        return isEquals;
    }

    public final Function getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        // This is consistent with equals, because equal delegates give equal hashes.
        return this.function.hashCode();
    }

    public final void onChanged(final Object value) {
        this.function.invoke(value);
    }
}
