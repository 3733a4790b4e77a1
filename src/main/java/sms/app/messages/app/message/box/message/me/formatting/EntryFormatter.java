/*
 * A one-argument Kotlin function object, shared through INSTANCE, that formats a map entry as
 * key=value.
 */
package sms.app.messages.app.message.box.message.me.formatting;

import java.util.Arrays;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Renders a map entry as key=value; array values show their elements. */
public final class EntryFormatter extends Lambda implements Function1 {
    public static final EntryFormatter INSTANCE = new EntryFormatter();

    private EntryFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object entry) {
        Map.Entry e = (Map.Entry) entry;
        Object value = e.getValue();
        // Object arrays go through Arrays.toString. A primitive array is wrapped in a one-element
        // array so deepToString can print it, and then the outer brackets are stripped: an int
        // array {1,2} gives "[[1, 2]]" and then "[1, 2]". Anything else, null included, goes
        // through String.valueOf.
        String text = value instanceof Object[] ? Arrays.toString((Object[]) value)
                : value != null && value.getClass().isArray() ? Arrays.deepToString(new Object[]{value}).replaceAll("^\\[|\\]$", "")
                : String.valueOf(value);
        return e.getKey() + "=" + text;
    }
}
