/*
 * A shared no-argument Kotlin function that clears the static BannerAdLoader2.bannerView and
 * returns Unit.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClearAdCallback extends Lambda implements Function0 {
    public static final ClearAdCallback INSTANCE = new ClearAdCallback(0);

    @Override
    public final Object invoke() {
        BannerAdLoader2.bannerView = null;
        return Unit.INSTANCE;
    }

    /**
     * The 0 is the Lambda arity, matching Function0.
     */
    public ClearAdCallback(int i) {
        super(i);
    }
}
