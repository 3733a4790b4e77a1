package sms.app.messages.app.message.box.message.me.strings;

import kotlin.text.StringsKt;

/** Number parsing of kotlin.text: null for a text that is not a number. */
public final class NumberParser {
    private NumberParser() {
    }

    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static long parseLong(String text) {
        return Long.parseLong(text);
    }
}
