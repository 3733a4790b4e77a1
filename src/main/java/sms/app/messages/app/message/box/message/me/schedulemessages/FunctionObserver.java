/*
 * Adapts a single-argument function to a LiveData Observer, so each value passed to onChanged is
 * handed to the wrapped function. equals and hashCode depend only on the wrapped function. Two
 * such observers built around the same function therefore count as equal wherever observers are
 * compared with equals.
 */
package sms.app.messages.app.message.box.message.me.schedulemessages;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.callbacks.DestroyCallback;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver<T> implements Observer<T>, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(DestroyCallback destroyCallback) {
        this.function = destroyCallback;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            // Any Observer that is also a FunctionAdapter can match, not only this class, as long
            // as it exposes an equal delegate.
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override // sms.app.messages.app.message.box.message.me.lambda.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        this.function.invoke(t);
    }
}
