/*
 * Each method forwards to a single Intrinsics or ArrayIterator call, except trimStackTrace. Many
 * differently named methods run the same check, so they can be swapped for one another without any
 * change in behaviour.
 */
package sms.app.messages.app.message.box.message.me.util;

import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The null and argument checks that compiled Kotlin code calls (kotlin.jvm.internal.Intrinsics),
 * under the names the callers use.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * Throws when value is null, with a message naming the parameter; the three methods after it
     * do the same.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Throws when value is null, with a message quoting expression; the seven methods after it
     * that take an expression do the same.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws a NullPointerException when value is null; the one-argument checkValueNotNull,
     * requireNotNull and requireNonNull do the same.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Throws a NullPointerException with message as its text when value is null.
     */
    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkValueNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Two nulls are equal; otherwise the result is first.equals(second), which is false when only
     * first is null.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Returns -1, 0 or 1 by comparison rather than by subtraction, so extreme values cannot
     * overflow into the wrong sign.
     */
    public static int compare(int thisVal, int anotherVal) {
        return Intrinsics.compare(thisVal, anotherVal);
    }

    public static int compareChars(char thisVal, char anotherVal) {
        return Intrinsics.compare(thisVal, anotherVal);
    }

    /**
     * Throws UninitializedPropertyAccessException for a lateinit property that was read before it
     * was set; the two methods after it do the same.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Cuts the frames above the caller class off the stack trace, as Intrinsics does for its own throws. */
    public static <T extends Throwable> T trimStackTrace(String callerClassName, T throwable) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int size = stackTrace.length;
        // If no frame matches, last stays -1, the sub-list starts at 0 and the trace is kept
        // whole.
        int last = -1;
        // last ends at the highest matching index; for example, frames [Intrinsics, Intrinsics,
        // Caller, Main] with caller "Intrinsics" give last 1, and [Caller, Main] is kept.
        for (int i = 0; i < size; i++) {
            if (callerClassName.equals(stackTrace[i].getClassName())) {
                last = i;
            }
        }
        // subList is only a view over the array, so toArray copies it into the new array that
        // setStackTrace takes.
        java.util.List<StackTraceElement> list = java.util.Arrays.asList(stackTrace).subList(last + 1, size);
        throwable.setStackTrace(list.toArray(new StackTraceElement[0]));
        return throwable;
    }

    /**
     * Returns the elements in index order.
     */
    public static <T> Iterator<T> arrayIterator(T[] array) {
        return ArrayIteratorKt.iterator(array);
    }
}
