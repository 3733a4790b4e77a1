/*
 * Routes an ad's load result to two caller actions: adLoaded runs loadedAction and adFailed runs
 * failedAction, while every other callback keeps AdFinishListener's inherited behaviour.
 */
package sms.app.messages.app.message.box.message.me.ads2;

import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;

import kotlin.jvm.functions.Function0;

public final class AdLoadListener extends AdFinishListener {
    public final Function0 failedAction;
    public final Function0 loadedAction;

    public AdLoadListener(Function0 loadedAction, Function0 failedAction) {
        this.loadedAction = loadedAction;
        this.failedAction = failedAction;
    }

    @Override
    public final void adFailed() {
        this.failedAction.invoke();
    }

    @Override
    public final void adLoaded() {
        this.loadedAction.invoke();
    }
}
