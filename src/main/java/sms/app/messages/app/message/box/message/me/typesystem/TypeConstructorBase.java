package sms.app.messages.app.message.box.message.me.typesystem;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

/**
 * A type constructor that computes its own supertypes.
 */
public interface TypeConstructorBase extends TypeConstructor {
    Collection computeSupertypes();
}
