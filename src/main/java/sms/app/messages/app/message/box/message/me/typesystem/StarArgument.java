/*
 * getTypeParameter gives the argument's type parameter through a static call to its
 * typeParameter().
 */
package sms.app.messages.app.message.box.message.me.typesystem;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

/**
 * A star projection of a type parameter.
 */
public interface StarArgument {
    TypeParameterDescriptor typeParameter();

    static TypeParameterDescriptor getTypeParameter(StarArgument argument) {
        return argument.typeParameter();
    }
}
