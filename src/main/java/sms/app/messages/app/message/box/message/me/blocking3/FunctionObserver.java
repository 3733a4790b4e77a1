/*
 * Adapts a one-argument function to the Observer interface by forwarding each onChanged value to
 * it. The function is exposed as the observer's delegate, and equality and hashing go by that
 * function alone, so two wrappers around the same callback compare equal.
 */
package sms.app.messages.app.message.box.message.me.blocking3;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.Function;
import sms.app.messages.app.message.box.message.me.lambda.FunctionDelegateHolder;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.callbacks.DestroyCallback;

public final class FunctionObserver implements Observer, FunctionDelegateHolder {
    private final Function1 function;

    public FunctionObserver(DestroyCallback callback) {
        this.function = callback;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The other object must be both an Observer and a FunctionDelegateHolder; only then are
        // the wrapped functions compared.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionDelegateHolder)) {
            return false;
        }
        return NullChecks.areEqual(this.function, ((FunctionDelegateHolder) obj).getFunctionDelegate());
    }

    @Override // sms.app.messages.app.message.box.message.me.lambda.FunctionDelegateHolder
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // This throws NullPointerException if the wrapper was built with a null callback, since
        // the constructor does not check it.
        return this.function.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
