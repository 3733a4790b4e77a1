/*
 * Immutable ParameterizedType built from an owner, a raw type and type arguments, describing
 * generic types such as a list of strings at runtime. The constructor checks the owner against the
 * raw class and checks each argument, and the argument array is cloned on the way in and on the
 * way out. Equality is delegated to TypeUtils.typeEquals and accepts any ParameterizedType, not
 * only this class.
 */
package sms.app.messages.app.message.box.message.me.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType {
    private final Type ownerType;
    private final Type rawType;
    private final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... types) {
        // Only a Class raw type is checked; other Type kinds are accepted with any owner.
        if (rawType instanceof Class) {
            Type enclosingType = ((Class) rawType).getEnclosingClass();
            // An enclosed raw type needs an owner type; a top-level one must not have one.
            if ((ownerType == null) != (enclosingType == null)) {
                throw new IllegalArgumentException();
            }
        }
        for (Type type : types) {
            // A null argument fails with "typeArgument == null" before any field is set.
            Objects.requireNonNull(type, "typeArgument == null");
            TypeUtils.checkNotPrimitive(type);
        }
        this.ownerType = ownerType;
        this.rawType = rawType;
        this.typeArguments = (Type[]) types.clone();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ParameterizedType) {
            return TypeUtils.typeEquals(this, (ParameterizedType) obj);
        }
        return false;
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return (Type[]) this.typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.rawType.hashCode() ^ Arrays.hashCode(this.typeArguments);
        Type type = this.ownerType;
        // A null owner contributes 0, so the hash is then the raw type hash XOR the argument hash.
        return (type != null ? type.hashCode() : 0) ^ hashCode;
    }

    @Override
    public final String toString() {
        Type[] arguments = this.typeArguments;
        // With no arguments, only the raw type is printed, without angle brackets.
        if (arguments.length == 0) {
            return TypeUtils.typeToString(this.rawType);
        }
        // Capacity guesses 30 characters per type: two arguments reserve 90.
        StringBuilder builder = new StringBuilder((arguments.length + 1) * 30);
        builder.append(TypeUtils.typeToString(this.rawType));
        builder.append("<");
        builder.append(TypeUtils.typeToString(this.typeArguments[0]));
        for (int i = 1; i < this.typeArguments.length; i++) {
            builder.append(", ");
            builder.append(TypeUtils.typeToString(this.typeArguments[i]));
        }
        builder.append(">");
        return builder.toString();
    }
}
