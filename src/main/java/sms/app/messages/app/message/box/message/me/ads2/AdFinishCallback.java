/*
 * Adapts an ad listener so that chosen ad events run one callback. Mode 0 runs it only on load.
 * Mode 1 runs it on failure, finish, skip, ad-free or disabled, and exception. Mode 2 runs it on
 * load and failure. Events a mode does not claim go to the base listener, except a failure in mode
 * 0, which does nothing.
 */
package sms.app.messages.app.message.box.message.me.ads2;

import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;

import kotlin.jvm.functions.Function0;

// The mode decides which ad events run the callback and which fall back to the base listener.
public final class AdFinishCallback extends AdFinishListener {

    public final int mode;
    public final Function0 callback;

    public AdFinishCallback(Function0 callback, int mode) {
        this.mode=mode;
        this.callback=callback;
    }

    @Override
    public final void adLoaded() {
        switch(this.mode){
            case 0:
                this.callback.invoke();
                break;
            case 2:
                this.callback.invoke();
                break;
            default:
                super.adLoaded();
        }
    }

    @Override
    public final void adFailed() {
        switch(this.mode){
            case 0:
                // Mode 0 ignores failures entirely, without calling the base listener either.
                break;
            case 1:
                this.callback.invoke();
                break;
            default:
                // Every mode other than 0 and 1, including any unlisted value, runs the callback
                // on failure.
                this.callback.invoke();
        }
    }

    @Override
    public final void adFinished() {
        switch(this.mode){
            case 1:
                // The remaining event handlers share this shape: only mode 1 runs the callback.
                this.callback.invoke();
                break;
            default:
                super.adFinished();
        }
    }

    @Override
    public final void adSkipped() {
        switch(this.mode){
            case 1:
                this.callback.invoke();
                break;
            default:
                super.adSkipped();
        }
    }

    @Override
    public final void adFreeOrDisabled() {
        switch(this.mode){
            case 1:
                this.callback.invoke();
                break;
            default:
                super.adFreeOrDisabled();
        }
    }

    @Override
    public final void adException() {
        switch(this.mode){
            case 1:
                this.callback.invoke();
                break;
            default:
                super.adException();
        }
    }
}
