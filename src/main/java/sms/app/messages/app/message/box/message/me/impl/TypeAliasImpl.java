package sms.app.messages.app.message.box.message.me.impl;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;

/** A type alias declared in code: its type parameters and visibility come from the declaration. */
public interface TypeAliasImpl extends TypeAliasDescriptor {
}
