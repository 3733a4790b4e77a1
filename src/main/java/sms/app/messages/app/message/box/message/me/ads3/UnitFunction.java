/*
 * Acts as a Kotlin no-argument function that does nothing and returns Unit, for use where a
 * callback is required.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnitFunction extends Lambda implements Function0 {
    /**
     * A single shared instance, passed to LoadedAdHandler.handleLoadedAd in AdEventListener.
     */
    public static final UnitFunction INSTANCE = new UnitFunction(0);

    public UnitFunction(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
