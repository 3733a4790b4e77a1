package sms.app.messages.app.message.box.message.me.parameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The parameters a definition is asked for with (none for the library's definitions).
 */
public final class ParametersHolder {
    private final List<Object> values;

    public ParametersHolder(Object... values) {
        this.values = new ArrayList<>(Arrays.asList(values));
    }

    public final List<Object> getValues() {
        return values;
    }
}
