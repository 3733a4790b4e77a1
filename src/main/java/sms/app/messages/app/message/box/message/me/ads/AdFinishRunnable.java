package sms.app.messages.app.message.box.message.me.ads;

import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;

import kotlin.jvm.internal.Intrinsics;

public final class AdFinishRunnable implements Runnable {
    public final int kind;
    public final AdFinishListener listener;

    public AdFinishRunnable(AdFinishListener adFinishListener, int i) {
        this.kind = i;
        this.listener = adFinishListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        AdFinishListener adFinishListener = this.listener;
        // Both kinds call adFinished() on the thread running this: kind 0 is the splash delay of
        // AdModuleController, any other kind the delay of AdShowTimer.
        switch (i) {
            case 0:
                adFinishListener.adFinished();
                return;
            default:
                int marker = AdApplication.INIT_MARKER;
                Intrinsics.checkNotNullParameter(adFinishListener, "$adFinishListener");
                adFinishListener.adFinished();
                return;
        }
    }
}
