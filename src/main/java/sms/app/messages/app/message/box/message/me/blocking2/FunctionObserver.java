/*
 * Adapts a Function1 callback into a lifecycle Observer. Each onChanged value is passed straight
 * to the wrapped function. Equality and hashCode rely solely on the wrapped function, so two
 * adapters around the same callback compare equal. This lets the observer be found again, for
 * example when removing it.
 */
package sms.app.messages.app.message.box.message.me.blocking2;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(BlockingActivityCallback blockingActivityCallback) {
        this.function = blockingActivityCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any Observer that is also a FunctionAdapter matches if its delegate equals this
        // function, even when it is a different adapter class.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
