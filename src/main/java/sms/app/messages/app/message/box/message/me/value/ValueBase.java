/*
 * Gives each value kind a toString equal to its Kotlin simple class name, and a hash derived from
 * that name, so all instances of one class hash alike.
 */
package sms.app.messages.app.message.box.message.me.value;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public abstract class ValueBase {
    public final int hashCode() {
        return toString().hashCode();
    }

    public final String toString() {
        String name = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        Intrinsics.checkNotNull(name);
        return name;
    }
}
