/*
 * A shared one-argument function that casts its argument to List, rejects null and otherwise does
 * nothing, returning Unit.
 */
package sms.app.messages.app.message.box.message.me.backup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpListLambda extends Lambda implements Function1 {
    public static final NoOpListLambda INSTANCE = new NoOpListLambda(1);

    @Override
    public final Object invoke(Object obj) {
        List messages = (List) obj;
        // Null throws here; a non-List argument has already failed at the cast above.
        Intrinsics.checkNotNullParameter(messages, "it");
        return Unit.INSTANCE;
    }

    public NoOpListLambda(int i) {
        super(i);
    }
}
