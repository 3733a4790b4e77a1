package sms.app.messages.app.message.box.message.me.ads;

import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;

import sms.app.messages.app.message.box.message.me.o0Oo00oo.OooO0O0;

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
        // A kind of 0 hands the listener to AdModuleController.notifyAdFinished. Any other value
        // calls adFinished() directly on the thread running this.
        switch (i) {
            case 0:
                AdModuleController.notifyAdFinished(adFinishListener);
                return;
            default:
                int marker = Diagnostics.INIT_MARKER;
                OooO0O0.OooO0oo(adFinishListener, "$adFinishListener");
                adFinishListener.adFinished();
                return;
        }
    }
}
