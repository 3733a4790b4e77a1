/*
 * Acts as a Kotlin no-argument function that, when called, sets BannerAdLoader2.bannerView to null
 * if the flag is true and then returns Unit.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Every branch of invoke does the same thing, so mode does not change the result. Only flag
 * decides whether the shared banner is cleared.
 */
public final class NullifyAdAction extends Lambda implements Function0 {
    public final int mode;
    public final boolean flag;

    /**
     * The flag comes first and the mode second, the reverse of the field order.
     */
    public NullifyAdAction(boolean z, int i) {
        super(0);
        this.mode = i;
        this.flag = z;
    }

    /**
     * If flag is false, nothing is changed and Unit is still returned.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z = this.flag;
        int i = this.mode;
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        if (z) {
                            BannerAdLoader2.bannerView = null;
                            break;
                        }
                        break;
                    default:
                        if (z) {
                            BannerAdLoader2.bannerView = null;
                            break;
                        }
                        break;
                }
                return Unit.INSTANCE;
            default:
                switch (i) {
                    case 0:
                        if (z) {
                            BannerAdLoader2.bannerView = null;
                            break;
                        }
                        break;
                    default:
                        if (z) {
                            BannerAdLoader2.bannerView = null;
                            break;
                        }
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
