/*
 * The successful case of a LookupResult, carrying the ClassDescriptor the lookup produced; the
 * descriptor is fixed at construction and getDescriptor returns that same reference.
 */
package sms.app.messages.app.message.box.message.me.lazyjava;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import sms.app.messages.app.message.box.message.me.extensions.LookupResult;

/** The lookup found and deserialized this class. */
public final class FoundResult extends LookupResult {
    private final ClassDescriptor descriptor;

    public FoundResult(ClassDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public ClassDescriptor getDescriptor() {
        return this.descriptor;
    }
}
