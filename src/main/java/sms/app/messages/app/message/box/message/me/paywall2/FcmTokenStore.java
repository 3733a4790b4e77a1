package sms.app.messages.app.message.box.message.me.paywall2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default "reload data once the network is back" action of the paywall: does nothing until the
 * app sets its own through PaywallConfig.
 */
public final class FcmTokenStore extends Lambda<Unit> implements Function0<Unit> {
    public static final FcmTokenStore INSTANCE = new FcmTokenStore();

    private FcmTokenStore() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
