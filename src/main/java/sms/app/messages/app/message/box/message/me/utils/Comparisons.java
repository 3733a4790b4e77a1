/*
 * Static helpers for three-way comparisons, whole-cursor walks, scope creation, required-value
 * checks, array growth, calendar matching and a storage permission check. The cursor walks restart
 * from before the first row, so they work whatever position the cursor was left at, and they leave
 * it past the last row. The aliases map, mapCursor, mapRows, forEachRow, checkNotNull,
 * checkRequirement and checkRequired each forward to one shared method, so a change there changes
 * all of them.
 */
package sms.app.messages.app.message.box.message.me.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.Calendar;
import kotlin.Unit;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;

/**
 * Comparisons, cursor walks, scope creation and the builder checks of the generated components.
 */
public final class Comparisons {
    private Comparisons() {
    }

    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    /**
     * Nulls are allowed: null sorts before any value, and two nulls compare equal.
     */
    public static <T extends Comparable<?>> int compare(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Maps every row of the cursor, from the first, with mapper (which reads the current row). */
    public static <T> ArrayList<T> mapAll(Cursor cursor, Function1<? super Cursor, ? extends T> mapper) {
        // The list is sized by getCount, so adding every row needs no regrowth; an empty cursor
        // gives an empty list.
        ArrayList<T> list = new ArrayList<>(cursor.getCount());
        // Resets to before the first row so that moveToNext lands on row 0 even when the cursor
        // was already moved.
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            list.add(mapper.invoke(cursor));
        }
        return list;
    }

    public static <T> ArrayList<T> map(Cursor cursor, Function1<? super Cursor, ? extends T> mapper) {
        return mapAll(cursor, mapper);
    }

    public static <T> ArrayList<T> mapCursor(Cursor cursor, Function1<? super Cursor, ? extends T> mapper) {
        return mapAll(cursor, mapper);
    }

    public static <T> ArrayList<T> mapRows(Cursor cursor, Function1<? super Cursor, ? extends T> mapper) {
        return mapAll(cursor, mapper);
    }

    public static void forEach(Cursor cursor, Function1<? super Cursor, ?> action) {
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            action.invoke(cursor);
        }
    }

    public static void forEachRow(Cursor cursor, Function1<? super Cursor, ?> action) {
        forEach(cursor, action);
    }

    /**
     * Throws IllegalStateException, such as "java.lang.String must be set", when requirement is
     * null; any other value passes.
     */
    public static <T> void checkBuilderRequirement(Class<T> clazz, T requirement) {
        if (requirement == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    public static <T> void checkNotNull(Class<T> clazz, T requirement) {
        checkBuilderRequirement(clazz, requirement);
    }

    public static <T> void checkRequirement(Class<T> clazz, T requirement) {
        checkBuilderRequirement(clazz, requirement);
    }

    public static <T> void checkRequired(Class<T> clazz, T requirement) {
        checkBuilderRequirement(clazz, requirement);
    }

    public static <E> Function1<Throwable, Unit> bindCancellation(Function1<? super E, Unit> onUndeliveredElement, E element, CoroutineContext context) {
        return OnUndeliveredElementKt.bindCancellationFun(onUndeliveredElement, element, context);
    }

    /** Grows a builder's array by half, at least to minCapacity. */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        // A negative minCapacity means the wanted size has already gone past Integer.MAX_VALUE.
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        // Grows by half plus one: old 10 gives 16, and old 0 gives 1.
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        // When that is still short, rounds up to a power of two: old 4 gives 7, which is below min
        // 20, so highestOneBit(19) = 16 shifted left gives 32.
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // A sum or shift past Integer.MAX_VALUE wraps to a negative number, so it is capped at
        // MAX_VALUE.
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }

    /**
     * Day of year is compared only after the years match, so the same date in another year is not
     * the same day.
     */
    public static boolean isSameDay(Calendar now, Calendar then) {
        return isSameYear(now, then) && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameWeek(Calendar now, Calendar then) {
        return isSameYear(now, then) && now.get(Calendar.WEEK_OF_YEAR) == then.get(Calendar.WEEK_OF_YEAR)
                && Math.abs(now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR)) < 7;
    }

    public static boolean isSameYear(Calendar now, Calendar then) {
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR);
    }

    public static boolean hasStoragePermission(Context context) {
        // From API 33, reading images needs READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
