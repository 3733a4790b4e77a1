/*
 * Thin static wrappers over androidx and Kotlin helpers. Every view lookup goes to
 * ViewBindings.findChildViewById, the column lookup goes to Room's CursorUtil and closing goes to
 * Kotlin's closeFinally, while the two argument checks throw at once on bad input. No state is
 * kept, so the calls may come in any order.
 */
package sms.app.messages.app.message.box.message.me.util;

import android.database.Cursor;
import android.view.View;
import androidx.room.util.CursorUtil;
import androidx.viewbinding.ViewBindings;
import java.io.Closeable;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancellableContinuationKt;

/**
 * Shared lookups of the generated bindings and DAOs: child views by id, cursor columns, closing
 * resources and small argument checks.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * Returns null when no view under rootView has the id; the result is cast unchecked to the
     * caller's T.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Same lookup with no extra check, so a missing id still gives null.
     */
    public static <T extends View> T findRequiredView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findOptionalViewAsType(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Gives -1 when the cursor has no such column.
     */
    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    /**
     * With a null cause the close runs normally; otherwise a failure while closing is added to
     * cause as a suppressed exception instead of replacing it.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * For example, value -1 with name "count" throws "count cannot be negative but was: -1", while
     * 0 passes.
     */
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static <T> CancellableContinuationImpl<T> getOrCreateCancellable(Continuation<? super T> delegate) {
        return CancellableContinuationKt.getOrCreateCancellableContinuation(delegate);
    }
}
