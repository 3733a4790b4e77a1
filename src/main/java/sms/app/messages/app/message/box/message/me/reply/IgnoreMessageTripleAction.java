/*
 * A shared three-argument callback taking two numbers and a Message, in that order, that only
 * checks its arguments and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.reply;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class IgnoreMessageTripleAction extends Lambda implements Function3 {
    public static final IgnoreMessageTripleAction instance = new IgnoreMessageTripleAction(3);

    public IgnoreMessageTripleAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Number) obj).longValue();
        ((Number) obj2).intValue();
        // A null third argument throws here. The first two arguments must be Numbers or the casts
        // above throw ClassCastException.
        Intrinsics.checkNotNullParameter((Message) obj3, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }
}
