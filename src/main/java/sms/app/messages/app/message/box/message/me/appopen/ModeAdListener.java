/*
 * In mode 1 this listener silently ignores adFailed and adLoaded. In any other mode both calls go
 * to AdFinishListener's own handling, and adFinished is inherited unchanged in every mode.
 */
package sms.app.messages.app.message.box.message.me.appopen;

import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;

public final class ModeAdListener extends AdFinishListener {
    public final int mode;

    public ModeAdListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void adFailed() {

        switch (this.mode) {
            case 1:
                break;
            default:
                super.adFailed();
                break;
        }
    }

    @Override
    public final void adLoaded() {

        switch (this.mode) {
            case 1:
                break;
            default:
                super.adLoaded();
                break;
        }
    }
}
