/*
 * Handles a loaded native ad in one of two modes, chosen by which constructor built the listener.
 * Mode 0 stores the ad on its model and publishes that model through the shared AdCache; mode 1
 * fills a NativeAdLayout in place. Both modes attach the ad to the model when there is one, then
 * call the load callback with (model, position) and tell the optional finish listener.
 */
package sms.app.messages.app.message.box.message.me.nativeads;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;

import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.adcache.AdCache;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    // 0 = preloaded ad kept in the cache, 1 = ad shown directly in a list view
    public final int mode;
    public final AdDataModel adModel;
    public final Function2 nativeAdLoadCallBack;
    public final int adPosition;
    /**
     * Holds a String key in mode 0 and a NativeAdLayout in mode 1; actNameOrActivity holds a
     * String act name or an Activity in the same way. The casts in onNativeAdLoaded rely on mode
     * matching the constructor used.
     */
    public final Object keyOrView;
    public final Object actNameOrActivity;
    public final AdFinishListener finishListener;

    public NativeAdLoadedListener(AdDataModel adModel, Function2 nativeAdLoadCallBack, int adPosition,
                                  String keyForAdIDFromNativeAdIdModelMap, String actName, AdFinishListener finishListener) {
        this.mode = 0;
        this.adModel = adModel;
        this.nativeAdLoadCallBack = nativeAdLoadCallBack;
        this.adPosition = adPosition;
        this.keyOrView = keyForAdIDFromNativeAdIdModelMap;
        this.actNameOrActivity = actName;
        this.finishListener = finishListener;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        AdFinishListener listener = this.finishListener;
        int adPosition = this.adPosition;
        AdDataModel model = this.adModel;
        Function2 nativeAdLoadCallBack = this.nativeAdLoadCallBack;
        switch (this.mode) {
            case 0: {
                String keyForAdIDFromNativeAdIdModelMap = (String) this.keyOrView;
                String actName = (String) this.actNameOrActivity;
                // Both cache fields are cleared before the callback runs, so the callback sees an
                // empty cache; cachedActName stays null after this method returns.
                AdCache.cachedActName = null;
                AdCache.cachedModel = null;
                if (model != null) {
                    model.setMNativeAd(nativeAd);
                }
                nativeAdLoadCallBack.invoke(model, adPosition);
                // The model is published only after the callback has run. If it is null, the key
                // and old-act-name steps are skipped, since cachedModel is then the same null
                // model.
                AdCache.cachedModel = model;
                if (model != null) {
                    model.setKeyForAdIDFromNativeAdIdModelMap(keyForAdIDFromNativeAdIdModelMap);
                }
                AdDataModel cachedModel = AdCache.cachedModel;
                if (cachedModel != null) {
                    cachedModel.setOldActName(actName);
                }
                if (listener != null) {
                    listener.adLoaded();
                }
                return;
            }
            default: {
                NativeAdLayout layout = (NativeAdLayout) this.keyOrView;
                Activity activity = (Activity) this.actNameOrActivity;
                // The layout is released before populateNativeAdView fills it with the new ad;
                // this mode never touches AdCache.
                layout.release();
                NativeAdUtils.populateNativeAdView(activity, nativeAd, layout);
                if (model != null) {
                    model.setMNativeAd(nativeAd);
                }
                nativeAdLoadCallBack.invoke(model, adPosition);
                if (listener != null) {
                    listener.adLoaded();
                }
                return;
            }
        }
    }

    public NativeAdLoadedListener(NativeAdLayout nativeAdLayout, Activity activity, AdDataModel adModel,
                                  Function2 nativeAdLoadCallBack, int adPosition, AdFinishListener finishListener) {
        this.mode = 1;
        this.keyOrView = nativeAdLayout;
        this.actNameOrActivity = activity;
        this.adModel = adModel;
        this.nativeAdLoadCallBack = nativeAdLoadCallBack;
        this.adPosition = adPosition;
        this.finishListener = finishListener;
    }
}
