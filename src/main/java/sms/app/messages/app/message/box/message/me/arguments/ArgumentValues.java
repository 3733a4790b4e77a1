package sms.app.messages.app.message.box.message.me.arguments;

import java.util.List;

import sms.app.messages.app.message.box.message.me.constants.ConstantValue;
import sms.app.messages.app.message.box.message.me.constants.ListConstant;

/**
 * Turns annotation argument values into constants; null where there is nothing to hold.
 */
public final class ArgumentValues {
    public static final int initMarker = 0;

    private ArgumentValues() {
    }

    public static ConstantValue fromValue(Object value) {
        return value == null ? null : new ConstantValue(value);
    }

    public static ListConstant fromList(List values) {
        return values == null ? null : new ListConstant(values);
    }
}
