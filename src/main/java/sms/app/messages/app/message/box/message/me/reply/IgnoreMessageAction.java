/*
 * A shared two-argument callback taking a Message and a number. It only checks its arguments and
 * then returns Unit.
 */
package sms.app.messages.app.message.box.message.me.reply;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class IgnoreMessageAction extends Lambda implements Function2 {
    public static final IgnoreMessageAction instance = new IgnoreMessageAction(2);

    public IgnoreMessageAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object message, Object number) {
        // The casts and the null check are the only effects: a non-Message or non-Number argument
        // throws ClassCastException, and a null message throws from checkNotNullParameter.
        Message castMessage = (Message) message;
        ((Number) number).longValue();
        Intrinsics.checkNotNullParameter(castMessage, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
