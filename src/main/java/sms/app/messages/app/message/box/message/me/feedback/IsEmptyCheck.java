/*
 * Kotlin one-argument function that reports whether a string is empty. invoke casts its argument
 * to String and hands it to isEmpty, and kind only picks between two identical branches.
 */
package sms.app.messages.app.message.box.message.me.feedback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

// Both instances test whether a string is empty.
public final class IsEmptyCheck extends Lambda implements Function1 {
    public static final IsEmptyCheck DEFAULT_INSTANCE = new IsEmptyCheck(0);
    public static final IsEmptyCheck ALT_INSTANCE = new IsEmptyCheck(1);

    public final int kind;

    public IsEmptyCheck(int i) {
        super(1);
        this.kind = i;
    }

    public final Boolean isEmpty(String str) {
        boolean z;
        switch (this.kind) {
            default:
                // A null argument throws from this check instead of returning false. Only a
                // zero-length string gives true, so " " gives false.
                Intrinsics.checkNotNullParameter(str, "it");
                z = str.length() == 0;
                break;
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                z = str.length() == 0;
                break;
        }

        return z;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            default:
                // A non-String argument fails here with ClassCastException before any check runs.
                return isEmpty((String) obj);
            case 0:
                return isEmpty((String) obj);
        }
    }
}
