/*
 * Serves as the default AdState.onAdAnalytics hook; it only checks its arguments and returns Unit.
 * Positions one, two, four and six must be non-null Strings. Positions three and five must be
 * Numbers, whose values are read and discarded, so a null there throws NullPointerException and a
 * non-number throws ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.ads5;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpFunction6 extends Lambda implements Function6 {

    public static final NoOpFunction6 INSTANCE = new NoOpFunction6(6);

    public NoOpFunction6(int size) {
        super(size);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        String first = (String) arg1;
        String second = (String) arg2;
        ((Number) arg3).longValue();
        String fourth = (String) arg4;
        ((Number) arg5).intValue();
        String sixth = (String) arg6;

        Intrinsics.checkNotNullParameter(first, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(second, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(fourth, "<anonymous parameter 3>");
        Intrinsics.checkNotNullParameter(sixth, "<anonymous parameter 5>");
        return Unit.INSTANCE;
    }

}
