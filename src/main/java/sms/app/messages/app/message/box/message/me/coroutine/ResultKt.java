package sms.app.messages.app.message.box.message.me.coroutine;

import android.content.Context;
import io.realm.kotlin.ext.RealmListExtKt;
import io.realm.kotlin.types.RealmList;
import java.util.logging.Logger;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import okhttp3.internal.concurrent.TaskLoggerKt;

/**
 * Result helpers of the suspend code (kotlin.ResultKt) and the small file-level helpers that share
 * this facade: task logging, Realm list and enum entry factories, dp conversion.
 */
public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void logTask(Logger logger, Object task, Object queue, String message) {
        logger.fine(queue + " " + String.format("%-22s", message) + ": " + task);
    }

    public static String formatDuration(long ns) {
        return TaskLoggerKt.formatDuration(ns);
    }

    @SafeVarargs
    public static <T> RealmList<T> realmListOf(T... elements) {
        return RealmListExtKt.realmListOf(elements);
    }

    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    public static int dpToPx(int dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
