package sms.app.messages.app.message.box.message.me.lazy;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

/** A scope whose content for a class is computed on first use. */
public interface LazyScope {
    Object computeFor(ClassDescriptor classDescriptor);
}
