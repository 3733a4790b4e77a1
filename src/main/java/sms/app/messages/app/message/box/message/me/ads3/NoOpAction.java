/*
 * A shared no-argument Kotlin function that does nothing and returns Unit, handed to
 * LoadedAdHandler where no follow-up action is wanted.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction(int i) {
        super(i);
    }
}
