package sms.app.messages.app.message.box.message.me.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Iterable helpers of kotlin.collections (CollectionsKt). */
public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> T single(List<? extends T> list) {
        return CollectionsKt.single(list);
    }

    /** The elements joined by separator; transform renders each one when it is a function. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return joinTo(iterable, new StringBuilder(), separator, prefix, postfix, transform, mask).toString();
    }

    /** Appends prefix, the elements joined by separator, and postfix to the builder. */
    public static <A extends Appendable> A joinTo(Iterable iterable, A buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        Function1 render = transform instanceof Function1 ? (Function1) transform : null;
        return (A) CollectionsKt.joinTo(iterable, buffer, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", render);
    }
}
