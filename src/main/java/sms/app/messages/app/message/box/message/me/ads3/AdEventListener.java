/*
 * Relays AdMob callbacks for one ad load to analytics and to the optional AdFinishListener. Mode 0
 * handles a banner, and mode 1 handles a native ad whose object lives in NativeAdLoader2. Each
 * callback reports the placement, an event label and the screenName through AdState.onAdEvent, and
 * the two modes pick the label from different fields. If a load fails while AdState.bannerEnabled
 * and canShowInterstitial are both true, one more load is started and adFailed is not called. The
 * class also writes shared static state: BannerAdLoader2.bannerView, NativeAdLoader2.preloading,
 * NativeAdLoader2.nativeAd and AdConfig.debugEnabled.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.utils.Ads_lib_commonKt;

import sms.app.messages.app.message.box.message.me.adevents.AdConfig;
import sms.app.messages.app.message.box.message.me.ads5.AdState;
import sms.app.messages.app.message.box.message.me.adutil.LoadedAdHandler;
import sms.app.messages.app.message.box.message.me.nativeads.NativeAdLoader2;
import sms.app.messages.app.message.box.message.me.nativeads.NativeAdUtils;

public final class AdEventListener extends AdListener {
    // 0: banner ad (adObject is the AdView), 1: native ad (adObject is a String)
    public final int mode;
    /**
     * In mode 0 this holds the AdView that onAdLoaded casts back. In mode 1 it holds a String that
     * is passed to NativeAdLoader2.preloadNativeAdInternal on a retry.
     */
    public final Object adObject;
    public final String placement;
    public final String loadedEvent;
    public final String screenName;
    public final AdFinishListener listener;
    public final Activity activity;
    public final String clickEvent;
    /**
     * Together with AdState.bannerEnabled, this decides whether a failed load starts another load
     * or reports adFailed.
     */
    public final boolean canShowInterstitial;
    public final String openEvent;
    public final boolean showFallback;
    public final String impressionEvent;
    public final String impressionLabel;

    /**
     * Sets mode 0 for a banner. The string parameters come in a different order than in the native
     * constructor, so check positions when adding callers.
     */
    public AdEventListener(AdView adView, String str, String str2, String str3, AdFinishListener adFinishListener, Activity activity, String str4, boolean z, String str5, boolean z2, String str6, String str7, String str8, String str9) {
        this.mode = 0;
        this.adObject = adView;
        this.placement = str;
        this.loadedEvent = str2;
        this.screenName = str3;
        this.listener = adFinishListener;
        this.activity = activity;
        this.clickEvent = str4;
        this.canShowInterstitial = z;
        this.openEvent = str5;
        this.showFallback = z2;
        this.impressionEvent = str6;
        this.impressionLabel = str7;
        this.closeEvent = str8;
        this.failEvent = str9;
    }

    /**
     * Sets mode 1 for a native ad. The last argument becomes adObject and must be a String for the
     * cast in onAdFailedToLoad.
     */
    public AdEventListener(String str, String str2, String str3, String str4, String str5, String str6, AdFinishListener adFinishListener, Activity activity, String str7, String str8, String str9, boolean z, boolean z2, String str10) {
        this.mode = 1;
        this.placement = str;
        this.loadedEvent = str2;
        this.screenName = str3;
        this.clickEvent = str4;
        this.openEvent = str5;
        this.impressionEvent = str6;
        this.listener = adFinishListener;
        this.activity = activity;
        this.impressionLabel = str7;
        this.closeEvent = str8;
        this.failEvent = str9;
        this.canShowInterstitial = z;
        this.showFallback = z2;
        this.adObject = str10;
    }

    /**
     * Banners report clicks under impressionEvent and natives under openEvent. The two trailing
     * nulls fill the last two onAdEvent arguments, which only the failure path sets.
     */
    @Override
    public final void onAdClicked() {
        switch (this.mode) {
            case 0:
                super.onAdClicked();
                AdState.onAdEvent.invoke(this.placement, this.impressionEvent, this.screenName, null, null);
                return;
            default:
                super.onAdClicked();
                AdState.onAdEvent.invoke(this.placement, this.openEvent, this.screenName, null, null);
                return;
        }
    }

    /**
     * Like the fields above, these are assigned in both constructors.
     */
    public final String closeEvent;
    public final String failEvent;

    /**
     * Both modes set AdConfig.debugEnabled and report closeEvent. Native mode also sets
     * NativeAdLoader2.nativeAd to null, so later readers find no ad.
     */
    @Override
    public final void onAdClosed() {
        switch (this.mode) {
            case 0:
                super.onAdClosed();
                AdConfig.debugEnabled = true;
                AdState.onAdEvent.invoke(this.placement, this.closeEvent, this.screenName, null, null);
                return;
            default:
                super.onAdClosed();
                AdConfig.debugEnabled = true;
                AdState.onAdEvent.invoke(this.placement, this.closeEvent, this.screenName, null, null);
                NativeAdLoader2.nativeAd = null;
                return;
        }
    }

    /**
     * The error code goes out as a decimal string, so code 3 becomes "3". Mode 0 reports under
     * clickEvent and skips super.onAdFailedToLoad, while mode 1 calls super and reports failEvent.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int i = this.mode;
        AdFinishListener adFinishListener = this.listener;
        boolean z = this.canShowInterstitial;
        switch (i) {
            case 0:
                AdState.onAdEvent.invoke(this.placement, this.clickEvent, this.screenName, null, String.valueOf(loadAdError.getCode()));
                // The stored banner is cleared before the retry or failure path, so no view from
                // this load stays in bannerView.
                BannerAdLoader2.bannerView = null;
                if (AdState.bannerEnabled && z) {
                    Activity activity = this.activity;
                    String str = this.screenName;
                    String str2 = this.openEvent;
                    boolean z2 = this.showFallback;
                    // The new load gets the same listener, screenName, openEvent and showFallback.
                    // It returns without adFailed, so the listener only hears how the new load
                    // ends.
                    BannerAdLoader2.loadBannerAds(activity, this.listener, str, str2, false, z2);
                    return;
                }
                if (adFinishListener != null) {
                    adFinishListener.adFailed();
                    return;
                }
                return;
            default:
                super.onAdFailedToLoad(loadAdError);
                AdState.onAdEvent.invoke(this.placement, this.failEvent, this.screenName, null, String.valueOf(loadAdError.getCode()));
                // The preloading flag is cleared before a possible new preload starts.
                NativeAdLoader2.preloading = false;
                if (AdState.bannerEnabled && z) {
                    // The String cast is valid only for objects built with the native constructor.
                    NativeAdLoader2.preloadNativeAdInternal(this.activity, this.listener, this.screenName, (String) this.adObject, this.showFallback, false);
                    return;
                }
                if (adFinishListener != null) {
                    adFinishListener.adFailed();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.mode) {
            case 0:
                super.onAdImpression();
                AdState.onAdEvent.invoke(this.placement, this.impressionLabel, this.screenName, null, null);
                return;
            default:
                super.onAdImpression();
                AdState.onAdEvent.invoke(this.placement, this.clickEvent, this.screenName, null, null);
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        int i = this.mode;
        AdFinishListener adFinishListener = this.listener;
        Activity activity = this.activity;
        String str = this.placement;
        switch (i) {
            case 0:
                super.onAdLoaded();
                // This cast is valid only for objects built with the banner constructor.
                AdView adView = (AdView) this.adObject;
                Ads_lib_commonKt.showView(adView);
                AdState.onAdEvent.invoke(this.placement, this.loadedEvent, this.screenName, null, null);
                // UnitFunction is passed as a callback that does nothing and returns Unit.
                LoadedAdHandler.handleLoadedAd(activity, str, adView, UnitFunction.INSTANCE);
                // The loaded banner is kept in shared static state, and the failure path clears it
                // again.
                BannerAdLoader2.bannerView = adView;
                if (adFinishListener != null) {
                    adFinishListener.adLoaded();
                    return;
                }
                return;
            default:
                super.onAdLoaded();
                NativeAdLoader2.preloading = false;
                // Native loads are reported under impressionEvent, not loadedEvent.
                AdState.onAdEvent.invoke(this.placement, this.impressionEvent, this.screenName, null, null);
                NativeAd nativeAd = NativeAdLoader2.nativeAd;
                // The paid-event listener is attached only if NativeAdLoader2.nativeAd is already
                // set when this callback runs. Otherwise this step is skipped.
                if (nativeAd != null) {
                    NativeAdUtils.setPaidEventListener(activity, str, nativeAd, this.impressionLabel);
                }
                if (adFinishListener != null) {
                    adFinishListener.adLoaded();
                    return;
                }
                return;
        }
    }

    /**
     * Opens are reported under failEvent for banners and under loadedEvent for native ads.
     */
    @Override
    public final void onAdOpened() {
        switch (this.mode) {
            case 0:
                super.onAdOpened();
                AdState.onAdEvent.invoke(this.placement, this.failEvent, this.screenName, null, null);
                return;
            default:
                super.onAdOpened();
                AdState.onAdEvent.invoke(this.placement, this.loadedEvent, this.screenName, null, null);
                return;
        }
    }
}
