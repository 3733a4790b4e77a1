/*
 * Static helpers for building strings, appending to caller-owned StringBuilders, logging joined
 * messages, and a few small arithmetic formulas. Helpers that start with new StringBuilder(s) fail
 * on a null first string, while the ones using + print it as "null". Methods that take a
 * StringBuilder change the caller's builder, and some also return its whole contents as a string.
 */
package sms.app.messages.app.message.box.message.me.text;

import android.util.Log;

import java.util.Arrays;

import sms.app.messages.app.message.box.message.me.bits.BitMath;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.analytics.DebugLog;

public abstract class StringConcat {
    public static String concatWithInt(String s, int i, String s2) {
        return new StringBuilder(s).append(i).append(s2).toString();
    }

    /**
     * Logs prefix followed by value (shown as "null" when absent) as an error under tag.
     */
    public static void concatAndLog(String prefix, String value, String tag) {
        Log.e(tag, prefix + value);
    }

    public static String appendInt(String s, int i) {
        return new StringBuilder(s).append(i).toString();
    }

    /**
     * Subtracts the offset, scales, then adds the base. For example, scaleOffset(5, 2, 3, 1) gives
     * (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleOffset(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    public static StringBuilder builderWithInt(String s, int i, String s2) {
        return new StringBuilder(s).append(i).append(s2);
    }

    public static String concat5(String s, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s).append(s2).append(s3).append(s4).append(s5).toString();
    }

    public static String appendIntChar(StringBuilder stringBuilder, int i, char c) {
        stringBuilder.append(i);
        stringBuilder.append(c);
        // Returns the whole builder, including anything it held before this call, not just the
        // appended part.
        return stringBuilder.toString();
    }

    public static String appendIntString(StringBuilder stringBuilder, int i, String s) {
        stringBuilder.append(i);
        stringBuilder.append(s);
        return stringBuilder.toString();
    }

    public static String appendLongString(StringBuilder stringBuilder, long j, String s) {
        stringBuilder.append(j);
        stringBuilder.append(s);
        return stringBuilder.toString();
    }

    public static String appendTwoStrings(StringBuilder stringBuilder, String s, String s2) {
        stringBuilder.append(s);
        stringBuilder.append(s2);
        return stringBuilder.toString();
    }

    public static String appendStringChar(StringBuilder stringBuilder, String s, char c) {
        stringBuilder.append(s);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static String formatAndLog(Object[] objArr, int i, String str, String str2) {
        // copyOf keeps the first i arguments. If i exceeds the array length, it pads with nulls,
        // which the format prints as "null".
        String formatted = String.format(str, Arrays.copyOf(objArr, i));
        // The formatted string is checked with the caller's message before it is returned.
        NullChecks.checkExpression(formatted, str2);
        return formatted;
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder builderWithLong(String s, long j, String s2) {
        return new StringBuilder(s).append(j).append(s2);
    }

    public static StringBuilder newBuilderPair(String s, String s2) {
        return new StringBuilder().append(s).append(s2);
    }

    public static StringBuilder builderThree(String s, String s2, String s3) {
        return new StringBuilder(s).append(s2).append(s3);
    }

    // Fails for any non-null value.
    public static void assertNull(Object cso) {
        // The exception type is ClassCastException, so callers that catch it see a cast failure.
        if (cso != null) throw new ClassCastException();
    }

    public static StringBuilder builderFive(String s, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s).append(s2).append(s3).append(s4).append(s5);
    }

    public static void logInt(String s, int i, String str) {
        // The message is the string followed by the int, and the last parameter goes in DebugLog's
        // first position.
        DebugLog.log(str, new StringBuilder(s).append(i).toString());
    }

    public static void logError(String s, String str4, String str3) {
        // The last parameter is the log tag, and the first two are joined to form the message.
        Log.e(str3, new StringBuilder(s).append(str4).toString());
    }

    public static void appendFour(StringBuilder stringBuilder, String s, String s2, String s3, String s4) {
        stringBuilder.append(s);
        stringBuilder.append(s2);
        stringBuilder.append(s3);
        stringBuilder.append(s4);
    }

    public static void appendMixed(StringBuilder stringBuilder, int i, String s, int i2, String s2) {
        stringBuilder.append(i);
        stringBuilder.append(s);
        stringBuilder.append(i2);
        stringBuilder.append(s2);
    }

    public static int sumWithCode(int i, int i2, int i3, int i4) {
        // Only the first argument goes through BitMath.codeOf. The other three are added as they
        // are, and int overflow wraps.
        return BitMath.codeOf(i) + i2 + i3 + i4;
    }

    public static String concat3(String s, String s2, String s3) {
        return new StringBuilder(s).append(s2).append(s3).toString();
    }

    public static String concat2(String s, String str2) {
        // String + turns null operands into "null" instead of throwing, unlike the
        // StringBuilder(s) helpers.
        return s + str2;
    }

    public static String concat3Plain(String s, String s2, String s3) {
        return s + s2 + s3;
    }

    /** The three-part form the quick-reply listeners call. */
    public static String concat(String s, String s2, String s3) {
        return concat3Plain(s, s2, s3);
    }

    public static String interleave4(String s, int i, String s2, int s4) {
        return new StringBuilder(s).append(i).append(s2).append(s4).toString();
    }

    /** interleave4 under the name that the list builder's index messages call. */
    public static String concat(String s, int i, String s2, int i2) {
        return interleave4(s, i, s2, i2);
    }

    public static String appendString(String s, String s2) {
        return new StringBuilder(s).append(s2).toString();
    }

    public static int scaleDivide(int i, int i2, int i3, int i4) {
        // Multiplies before the integer division, and the division truncates toward zero. For
        // example, scaleDivide(7, 3, 4, 1) gives 21 / 4 = 5, plus 1 = 6. A divisor of zero throws
        // ArithmeticException.
        return ((i * i2) / i3) + i4;
    }

    public static String concatLong(String s, long j) {
        return new StringBuilder(s).append(j).toString();
    }

    public static int hashMix(String string, int hash, int mul) {
        // The addition and multiplication both wrap on int overflow. A null string throws when its
        // hashCode is taken.
        return (string.hashCode() + hash) * mul;
    }
}
