package sms.app.messages.app.message.box.message.me.starred.coroutine;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that passes each changed value to the wrapped function. hashCode follows that
 * callback. equals compares function delegates of objects that are both Observer and FunctionAdapter.
 */
public final class FunctionObserverLive implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserverLive(Function1 destroyCallback) {
        this.function = destroyCallback;
    }

    @Override
    public final boolean equals(Object obj) {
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
