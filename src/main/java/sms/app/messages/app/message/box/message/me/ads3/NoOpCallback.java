/*
 * A shared no-argument Kotlin function that does nothing and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    /**
     * The 0 is the Lambda arity, matching Function0.
     */
    public NoOpCallback(int i) {
        super(i);
    }
}
