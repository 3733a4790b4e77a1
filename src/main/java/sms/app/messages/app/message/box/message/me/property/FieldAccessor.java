package sms.app.messages.app.message.box.message.me.property;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * A read/write reference to one property of a Realm model class (a KMutableProperty1), as the
 * models' companions list them; each subclass reads and writes the property directly.
 */
public abstract class FieldAccessor extends MutablePropertyReference1Impl {
    public FieldAccessor(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
