/*
 * Receives a loaded NativeAd, stores it, publishes it through the static AdCache and shows it in a
 * NativeAdLayout. The steps run in a fixed order. First the view is released and the ad is kept in
 * holder. Then a new cached model tagged with actName and carrying the ad and adIdKey is built.
 * Finally the finish listener is notified and the view is populated from holder.value.
 */
package sms.app.messages.app.message.box.message.me.nativeads;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;

import sms.app.messages.app.message.box.message.me.adcache.AdCache;
import sms.app.messages.app.message.box.message.me.holder.AdHolder;

public final class NativeAdLoadCallback implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdLayout view;
    public final AdHolder holder;
    public final String actName;
    public final String adIdKey;
    public final AdFinishListener finishListener;
    public final Activity activity;

    public NativeAdLoadCallback(NativeAdLayout view, AdHolder holder, String actName, String adIdKey,
                                 AdFinishListener finishListener, Activity activity) {
        this.view = view;
        this.holder = holder;
        this.actName = actName;
        this.adIdKey = adIdKey;
        this.finishListener = finishListener;
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {

            // The view is released before the new ad is stored and shown in it.
            view.release();
            holder.value = nativeAd;

            // Replaces AdCache.cachedModel with a new model tagged with actName.
            // NativeAdBannerListener clears this cache on impression only when the tag matches its
            // own actName.
            AdDataModel model = new AdDataModel("AD");
            AdCache.cachedModel = model;
            model.setOldActName(actName);

            // Each field is set by re-reading the static AdCache.cachedModel, so the values go
            // onto whatever model the shared field holds at that moment.
            model = AdCache.cachedModel;
            if (model != null) {
                model.setMNativeAd(nativeAd);
            }

            model = AdCache.cachedModel;
            if (model != null) {
                model.setKeyForAdIDFromNativeAdIdModelMap(adIdKey);
            }

            if (finishListener != null) {
                finishListener.adLoaded();
            }

            // Populates from holder.value rather than the parameter, so the view shows whatever
            // the holder contains after adLoaded returns.
            NativeAdUtils.populateNativeAdView(activity, (NativeAd) holder.value, view);

    }
}
