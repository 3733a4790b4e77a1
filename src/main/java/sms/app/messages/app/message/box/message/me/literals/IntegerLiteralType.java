package sms.app.messages.app.message.box.message.me.literals;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

/**
 * The type of an integer literal: its own type, and whether only unsigned types are possible.
 */
public interface IntegerLiteralType {
    KotlinBuiltIns getBuiltIns();

    SimpleType literalType();

    boolean unsignedOnly();

    static SimpleType getLiteralType(IntegerLiteralType type) {
        return type.literalType();
    }

    static boolean isUnsignedOnly(IntegerLiteralType type) {
        return type.unsignedOnly();
    }
}
