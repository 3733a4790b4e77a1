package sms.app.messages.app.message.box.message.me.constants;

import java.util.List;

/**
 * A constant that holds a list of values, in order.
 */
public class ListConstant extends ConstantValue {
    public ListConstant(List values) {
        super(values);
    }
}
