/*
 * Forwards Java callers to the kotlin.text StringsKt helpers, filling in the arguments that Kotlin
 * would otherwise take from defaults. Several methods are aliases that make the same call under
 * other names, such as the four trim forwards and the five containment checks. Methods that end in
 * a mask argument let a set bit override a parameter: bit 4 sets the split limit to 0, and bit 2
 * resets the search start. No state is kept, so calls may come in any order.
 */
package sms.app.messages.app.message.box.message.me.strings;

import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * The text helpers of kotlin.text (StringsKt) under the names the callers use. Calls whose last
 * argument is a default mask (6, 2) take the library defaults for the parameters left out.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean startsWith(String text, String prefix) {
        // Case-sensitive; an empty prefix matches any text.
        return StringsKt.startsWith(text, prefix, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean containsIgnoreCase(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean matchesText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String text, String other, boolean ignoreCase) {
        // Case is ignored only when ignoreCase is true; false gives an exact comparison.
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean equals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static String concat(String text, String other) {
        // Plain Java concatenation, so a null argument shows up as the text "null".
        return text + other;
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence toCharSequence(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence normalize(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence normalizeText(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean isBlank(CharSequence text) {
        // True for empty text and for text made only of whitespace.
        return StringsKt.isBlank(text);
    }

    public static boolean isValidAddress(CharSequence address) {
        return StringsKt.isBlank(address);
    }

    public static boolean hasValidName(CharSequence name) {
        // Null and whitespace-only names both give false, so callers need no separate null check.
        return name != null && !StringsKt.isBlank(name);
    }

    public static boolean isEmpty(CharSequence text) {
        // Throws NullPointerException for null text; isEmptyText below treats null as empty.
        return text.length() == 0;
    }

    public static boolean isEmptyText(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** split(text, delimiters, limit, mask): ignoreCase false, the limit 0 when the mask leaves it out. */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        // Bit 4 of mask sets limit to 0, meaning no limit: mask 6 gives 6 & 4 = 4, so "a,b,c"
        // split on "," with limit 2 yields three parts, while mask 0 keeps limit 2 and yields "a"
        // and "b,c".
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static int findChar(CharSequence text, char c, int startIndex, int mask) {
        // Bit 2 of mask starts the search at index 0 whatever startIndex holds; -1 means c was not
        // found.
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOfChar(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        // With bit 2 set, the backward search starts at the last index: for "a.b.c" and '.' that
        // is 4, giving 3; empty text has last index -1 and gives -1.
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static int indexOfText(int startIndex, CharSequence text, String query, boolean ignoreCase) {
        // Unlike findIndex, startIndex comes first and is always used.
        return StringsKt.indexOf(text, query, startIndex, ignoreCase);
    }

    public static int findNextIndex(int startIndex, CharSequence text, String query, boolean ignoreCase) {
        return StringsKt.indexOf(text, query, startIndex, ignoreCase);
    }

    public static int findIndex(CharSequence text, String query, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, query, (mask & 2) != 0 ? 0 : startIndex, ignoreCase);
    }

    public static String substringAfterLast(char delimiter, String text, String missingDelimiterValue) {
        // For "a/b/c" and '/' the result is "c"; with no delimiter, missingDelimiterValue is
        // returned.
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    public static String substring(CharSequence text, IntRange range) {
        // The range end is inclusive: 1..3 on "hello" gives "ell".
        return StringsKt.substring(text, range);
    }

    public static String removeSuffix(String suffix, String text) {
        // The suffix comes first here; text is returned unchanged when it does not end with
        // suffix.
        return StringsKt.removeSuffix(text, suffix);
    }
}
