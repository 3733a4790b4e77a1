package sms.app.messages.app.message.box.message.me.starred.binding;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.o0OOoo0O.o0OoOo0;
import sms.app.messages.app.message.box.message.me.o0Oo0.OyIbF7L6XB;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that passes each changed value to the wrapped StarredAction. hashCode follows that
 * function. equals accepts only objects that are both Observer and OyIbF7L6XB, and compares their
 * function delegates.
 */
public final class FunctionObserver implements Observer, OyIbF7L6XB {
    private final Function1 function;

    public FunctionObserver(StarredAction starredAction) {
        this.function = starredAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof OyIbF7L6XB)) {
            return Intrinsics.areEqual(this.function, ((OyIbF7L6XB) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final o0OoOo0 getFunctionDelegate() {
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
