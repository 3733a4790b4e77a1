/*
 * Holds one annotation argument value of any type. Its toString uses String.valueOf, so a null
 * value prints "null".
 */
package sms.app.messages.app.message.box.message.me.constants;

/**
 * A constant value of an annotation argument.
 */
public class ConstantValue {
    private final Object value;

    public ConstantValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
