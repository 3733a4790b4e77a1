/*
 * hasPrefix is String.startsWith: it is case-sensitive, and a null text or prefix throws a
 * NullPointerException.
 */
package sms.app.messages.app.message.box.message.me.text;

/**
 * Checks on strings.
 */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean hasPrefix(String text, String prefix) {
        return text.startsWith(prefix);
    }
}
