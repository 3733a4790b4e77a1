package sms.app.messages.app.message.box.message.me.value;

import sms.app.messages.app.message.box.message.me.reflect.ClassLookup;
import kotlin.jvm.internal.Intrinsics;

public abstract class ValueBase {
    /**
     * All instances of one class share this hash, since it comes from the simple class name.
     */
    public final int hashCode() {
        return toString().hashCode();
    }

    /**
     * Text is only the simple class name, so instances of one class print the same.
     */
    public final String toString() {
        String name = ClassLookup.getOrCreateKotlinClass(getClass()).getSimpleName();
        Intrinsics.checkNotNull(name);
        return name;
    }
}
