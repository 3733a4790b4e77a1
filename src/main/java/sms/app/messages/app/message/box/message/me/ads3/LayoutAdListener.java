/*
 * Reports the events of a banner AdView placed in a FrameLayout container to AdState.onAdEvent,
 * and drives the container, an optional shimmer placeholder and two caller callbacks. When
 * isInterstitial is true, the AdController held in holder.value is stopped and hidden however the
 * load ends. A failure reloads through BannerAdLoader2.loadBannerAdsIntoLayout when
 * AdState.bannerEnabled and isReward are both true. Otherwise it empties and hides the container
 * and calls the fallback callback. When isFallback is true, a failure also clears the static
 * BannerAdLoader2.bannerView.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.utils.Ads_lib_commonKt;

import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.adevents.AdConfig;
import sms.app.messages.app.message.box.message.me.ads5.AdState;
import sms.app.messages.app.message.box.message.me.adutil.LoadedAdHandler;
import sms.app.messages.app.message.box.message.me.holder.AdHolder;
import sms.app.messages.app.message.box.message.me.shimmer.AdController;

public final class LayoutAdListener extends AdListener {
    public final boolean isInterstitial;
    /**
     * Its value is read as an AdController and may be null, and it is only used when
     * isInterstitial is true.
     */
    public final AdHolder holder;
    public final FrameLayout container;
    public final AdView adView;
    public final String placement;
    public final String loadedLabel;
    public final String adUnitId;
    public final Activity activity;
    public final Function2 callback;
    public final AdDataModel adModel;
    public final int requestCode;
    public final AdFinishListener finishListener;
    public final boolean isFallback;
    public final String failedLabel;
    public final boolean isReward;
    public final String key;
    public final String screenName;
    /**
     * useCache and allowRetry are read only to pass on to a reload.
     */
    public final boolean useCache;
    public final boolean allowRetry;
    public final Function2 fallbackCallback;
    public final String clickLabel;
    public final String impressionLabel;
    public final String closeLabel;
    public final String openLabel;

    /**
     * Stores each argument unchanged, and callback, fallbackCallback, finishListener and adModel
     * are null-checked only where used.
     */
    public LayoutAdListener(boolean z, AdHolder adHolder, FrameLayout frameLayout, AdView adView2, String str, String str2, String str3, Activity activity2, Function2 function2, AdDataModel adDataModel, int i, AdFinishListener adFinishListener, boolean z2, String str4, boolean z3, String str5, String str6, boolean z4, boolean z5, Function2 function22, String str7, String str8, String str9, String str10) {
        this.isInterstitial = z;
        this.holder = adHolder;
        this.container = frameLayout;
        this.adView = adView2;
        this.placement = str;
        this.loadedLabel = str2;
        this.adUnitId = str3;
        this.activity = activity2;
        this.callback = function2;
        this.adModel = adDataModel;
        this.requestCode = i;
        this.finishListener = adFinishListener;
        this.isFallback = z2;
        this.failedLabel = str4;
        this.isReward = z3;
        this.key = str5;
        this.screenName = str6;
        this.useCache = z4;
        this.allowRetry = z5;
        this.fallbackCallback = function22;
        this.clickLabel = str7;
        this.impressionLabel = str8;
        this.closeLabel = str9;
        this.openLabel = str10;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdState.onAdEvent.invoke(this.placement, this.clickLabel, this.adUnitId, null, null);
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        // A close sets the shared AdConfig.debugEnabled flag to true, as the other listeners do.
        AdConfig.debugEnabled = true;
        AdState.onAdEvent.invoke(this.placement, this.closeLabel, this.adUnitId, null, null);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The error code goes out as text, so code 0 becomes "0".
        AdState.onAdEvent.invoke(this.placement, this.failedLabel, this.adUnitId, null, String.valueOf(loadAdError.getCode()));
        // This clearing runs before the retry check, so the static bannerView is null on both the
        // reload and the give-up path.
        if (this.isFallback) {
            BannerAdLoader2.bannerView = null;
        }
        if (!AdState.bannerEnabled || !this.isReward) {
            if (this.isInterstitial) {
                AdHolder adHolder = this.holder;
                // holder.value is read twice, each time with its own null check, before stopping
                // the shimmer and hiding the controller.
                AdController adController = (AdController) adHolder.value;
                if (adController != null) {
                    adController.stopShimmer();
                }
                AdController adController2 = (AdController) adHolder.value;
                if (adController2 != null) {
                    Ads_lib_commonKt.hideView(adController2);
                }
            }
            AdFinishListener adFinishListener = this.finishListener;
            if (adFinishListener != null) {
                adFinishListener.adFailed();
            }
            // The container is emptied and hidden after finishListener.adFailed runs and before
            // the fallback callback.
            this.container.removeAllViews();
            Ads_lib_commonKt.hideView(this.container);
            Function2 function2 = this.fallbackCallback;
            if (function2 != null) {
                AdDataModel adDataModel = this.adModel;
                if (adDataModel != null) {
                    // The fallback gets the failed adView set on the model, and a null adModel is
                    // passed as null with requestCode.
                    adDataModel.setMAdView(this.adView);
                }
                function2.invoke(adDataModel, this.requestCode);
            }
            return;
        }
        Activity activity2 = this.activity;
        String str = this.adUnitId;
        String str2 = this.key;
        String str3 = this.screenName;
        // The locals are named out of field order: z2 holds allowRetry and z3 useCache. The call
        // passes z3 then z2, that is useCache before allowRetry, the same order the constructor
        // takes them in.
        boolean z2 = this.allowRetry;
        boolean z3 = this.useCache;
        boolean z4 = this.isFallback;
        FrameLayout frameLayout = this.container;
        boolean z5 = this.isInterstitial;
        AdFinishListener adFinishListener2 = this.finishListener;
        AdDataModel adDataModel2 = this.adModel;
        int i = this.requestCode;
        Function2 function22 = this.callback;
        Function2 function23 = this.fallbackCallback;
        // The reload passes false as the second argument and otherwise repeats this listener's
        // inputs.
        BannerAdLoader2.loadBannerAdsIntoLayout(activity2, false, str, str2, str3, z3, z2, z4, frameLayout, z5, adFinishListener2, adDataModel2, i, function22, function23);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdState.onAdEvent.invoke(this.placement, this.impressionLabel, this.adUnitId, null, null);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        if (this.isInterstitial) {
            AdHolder adHolder = this.holder;
            AdController adController = (AdController) adHolder.value;
            if (adController != null) {
                adController.stopShimmer();
            }
            AdController adController2 = (AdController) adHolder.value;
            if (adController2 != null) {
                Ads_lib_commonKt.hideView(adController2);
            }
            this.container.removeView((View) adHolder.value);
        }
        AdView adView2 = this.adView;
        // Shows this listener's own adView, unlike FrameAdListener, which reads a loader's static
        // field.
        Ads_lib_commonKt.showView(adView2);
        AdState.onAdEvent.invoke(this.placement, this.loadedLabel, this.adUnitId, null, null);
        // Unlike the other listeners, hands LoadedAdHandler a NullifyAdAction built from
        // isFallback instead of NoOpAction.
        LoadedAdHandler.handleLoadedAd(this.activity, this.placement, adView2, new NullifyAdAction(this.isFallback, 0));
        Function2 function2 = this.callback;
        if (function2 != null) {
            AdDataModel adDataModel = this.adModel;
            if (adDataModel != null) {
                adDataModel.setMAdView(adView2);
            }
            // The success callback runs before finishListener.adLoaded.
            function2.invoke(adDataModel, this.requestCode);
        }
        AdFinishListener adFinishListener = this.finishListener;
        if (adFinishListener != null) {
            adFinishListener.adLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        AdState.onAdEvent.invoke(this.placement, this.openLabel, this.adUnitId, null, null);
    }
}
