package sms.app.messages.app.message.box.message.me.arguments;

import sms.app.messages.app.message.box.message.me.keys.TypeKey;

/**
 * The argument names under which annotation values are stored.
 */
public final class ArgumentKeys {
    private static final TypeKey PRIMARY = new TypeKey("value");
    private static final TypeKey SECONDARY = new TypeKey("values");

    private ArgumentKeys() {
    }

    /** The key of a single-value argument. */
    public static TypeKey primaryKey() {
        return PRIMARY;
    }

    /** The key of an argument that lists several values. */
    public static TypeKey secondaryKey() {
        return SECONDARY;
    }
}
