package sms.app.messages.app.message.box.message.me.strings;

import kotlin.text.StringsKt;

/**
 * Cuts of a text for the "name, name, +N" recipient lines: the first n characters, all but the
 * first n, all but the last n (kotlin.text take/drop/dropLast).
 */
public final class EllipsisText {
    private EllipsisText() {
    }

    public static CharSequence take(int n, CharSequence text) {
        return StringsKt.take(text, n);
    }

    public static CharSequence takeChars(int n, CharSequence text) {
        return StringsKt.take(text, n);
    }

    public static CharSequence ellipsizeString(int n, CharSequence text) {
        return StringsKt.take(text, n);
    }

    public static CharSequence drop(int n, CharSequence text) {
        return StringsKt.drop(text, n);
    }

    public static CharSequence dropChars(int n, CharSequence text) {
        return StringsKt.drop(text, n);
    }

    public static CharSequence ellipsizedText(int n, CharSequence text) {
        return StringsKt.drop(text, n);
    }

    public static CharSequence dropLast(int n, CharSequence text) {
        return StringsKt.dropLast(text, n);
    }

    public static CharSequence dropLastChars(int n, CharSequence text) {
        return StringsKt.dropLast(text, n);
    }

    public static CharSequence ellipsisText(int n, CharSequence text) {
        return StringsKt.dropLast(text, n);
    }
}
