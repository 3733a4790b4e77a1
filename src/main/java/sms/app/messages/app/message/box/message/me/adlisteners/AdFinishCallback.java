/*
 * Acts as an AdFinishListener that, when a preceding ad step reports adFinished, asks
 * InterstitialAdManager to show an interstitial. It uses the stored activity, key, tag and flags,
 * and hands the wrapped listener on so the next caller hears when that interstitial ends.
 */
package sms.app.messages.app.message.box.message.me.adlisteners;

import android.app.Activity;

import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;

import sms.app.messages.app.message.box.message.me.interstitial.InterstitialAdManager;

public final class AdFinishCallback extends AdFinishListener {
    public final Activity activity;
    public final String adKey;
    public final String adTag;
    public final boolean preload;
    public final boolean showOnLoad;
    public final AdFinishListener listener;

    public AdFinishCallback(Activity activity, AdFinishListener adFinishListener, String adKey, String adTag, boolean preload, boolean showOnLoad) {
        this.activity = activity;
        this.adKey = adKey;
        this.adTag = adTag;
        this.preload = preload;
        this.showOnLoad = showOnLoad;
        this.listener = adFinishListener;
    }

    @Override
    public final void adFinished() {
        // The two literal flags, false then true, are fixed for every call; only preload and
        // showOnLoad vary, as given to the constructor.
        InterstitialAdManager.showInterstitialAd(this.activity, this.adKey, this.adTag, false, true, this.preload, this.showOnLoad, this.listener);
    }

}
