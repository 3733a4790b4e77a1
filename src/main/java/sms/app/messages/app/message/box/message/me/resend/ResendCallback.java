package sms.app.messages.app.message.box.message.me.resend;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the caller's callback once the resend is done. The index only tells the call sites apart.
 */
public final class ResendCallback extends Lambda implements Function0 {
    public final Function0 callback;
    public final int index;

    public ResendCallback(Function0 callback, int index) {
        super(0);
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
