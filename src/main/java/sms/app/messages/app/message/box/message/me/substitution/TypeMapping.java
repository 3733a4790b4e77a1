package sms.app.messages.app.message.box.message.me.substitution;

/** Options of type mapping. */
public final class TypeMapping {
    /** No options. */
    public static final int FLAGS = 0;

    private TypeMapping() {
    }
}
