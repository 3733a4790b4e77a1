/*
 * Static helpers shared across the app, with no state beyond the fixed tag. Every logging method
 * writes through android.util.Log, at debug level under that tag unless a tag is passed, while the
 * other helpers pass straight through to Kotlin library calls for ContentValues, click listeners,
 * supervisor jobs and stream copying.
 */
package sms.app.messages.app.message.box.message.me.analytics;

import android.content.ContentValues;
import android.util.Log;
import android.view.View;
import androidx.core.content.ContentValuesKt;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.Pair;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * Base of the app's bus events and states, and the shared debug log, content-values and stream
 * helpers.
 */
public abstract class DebugLog {
    private static final String TAG = "MessageAppLog";

    public DebugLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(Throwable throwable) {
        // The whole stack trace is logged as one text at debug level, not error level, so it
        // appears under the shared tag with the other messages.
        Log.d(TAG, Log.getStackTraceString(throwable));
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void print(String message) {
        Log.d(TAG, message);
    }

    public static void logDetail(String message) {
        Log.d(TAG, message);
    }

    /**
     * This is the only method here that logs at error level; the caller gives the tag.
     */
    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    @SafeVarargs
    public static ContentValues contentValuesOf(Pair<String, ?>... pairs) {
        return ContentValuesKt.contentValuesOf(pairs);
    }

    @SafeVarargs
    public static ContentValues toContentValues(Pair<String, ?>... pairs) {
        return ContentValuesKt.contentValuesOf(pairs);
    }

    public static void setViewClickListener(View view, Function1 onClick) {
        // The Kotlin function becomes the View.OnClickListener: the clicked view is passed to it
        // and its return value is dropped.
        view.setOnClickListener(onClick::invoke);
    }

    /**
     * The app keeps some of its texts encoded; this build has no decoder for them, so the text is
     * handed back as written.
     */
    public static String decodeBits(String encoded) {
        return encoded;
    }

    public static CompletableJob newJob() {
        // A supervisor job with no parent: a failing child does not cancel the job or its other
        // children.
        return SupervisorKt.SupervisorJob(null);
    }

    public static long copyTo(InputStream in, OutputStream out, int bufferSize) throws IOException {
        return ByteStreamsKt.copyTo(in, out, bufferSize);
    }
}
