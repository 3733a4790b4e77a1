/*
 * Serves as the default AdState.onAdEvent hook. It casts all five arguments to String, so a
 * non-String throws ClassCastException, and it requires the first three to be non-null. Otherwise
 * it does nothing and returns Unit, and null is accepted in the fourth and fifth positions.
 */
package sms.app.messages.app.message.box.message.me.ads5;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpFunction5 extends Lambda implements Function5 {

    public static final NoOpFunction5 INSTANCE = new NoOpFunction5(5);

    public NoOpFunction5(int size) {
        super(size);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        String first = (String) arg1;
        String second = (String) arg2;
        String third = (String) arg3;
        String fourth = (String) arg4;
        String fifth = (String) arg5;
        Intrinsics.checkNotNullParameter(first, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(second, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(third, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }

}
