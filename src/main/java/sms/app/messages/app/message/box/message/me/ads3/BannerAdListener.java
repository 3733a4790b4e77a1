/*
 * Reports each event of one Google Mobile Ads banner AdView to AdState.onAdEvent, with the
 * placement, a per-event label and the ad unit id, and hands the outcome to the caller. On a
 * successful load it shows the view, passes it to LoadedAdHandler, gives it to the callback inside
 * the AdDataModel and then notifies the AdFinishListener. On a failed load it reloads through
 * BannerAds.loadInlineBannerAdsInList when AdState.bannerEnabled and isReward are both true.
 * Otherwise it reports failure and calls the fallback callback with the failed view.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import android.app.Activity;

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

public final class BannerAdListener extends AdListener {
    public final AdView adView;
    public final String placement;
    /**
     * Sent as the event label when a load succeeds.
     */
    public final String screenName;
    public final String adUnitId;
    public final Activity activity;
    public final Function2 callback;
    public final AdDataModel adModel;
    public final int requestCode;
    public final AdFinishListener finishListener;
    /**
     * Event label sent together with the error code when loading fails.
     */
    public final String label;
    public final boolean isReward;
    /**
     * key, isFallback and fallbackCode are read only to pass on to a reload.
     */
    public final String key;
    public final boolean isFallback;
    public final Integer fallbackCode;
    public final Function2 fallbackCallback;
    public final String clickLabel;
    public final String impressionLabel;
    public final String closeLabel;
    public final String openLabel;

    public BannerAdListener(AdView adView, String str, String str2, String str3, Activity activity, Function2 function2, AdDataModel adDataModel, int i, AdFinishListener adFinishListener, String str4, boolean z, String str5, boolean z2, Integer num, Function2 function22, String str6, String str7, String str8, String str9) {
        this.adView = adView;
        this.placement = str;
        this.screenName = str2;
        this.adUnitId = str3;
        this.activity = activity;
        this.callback = function2;
        this.adModel = adDataModel;
        this.requestCode = i;
        this.finishListener = adFinishListener;
        this.label = str4;
        this.isReward = z;
        this.key = str5;
        this.isFallback = z2;
        this.fallbackCode = num;
        this.fallbackCallback = function22;
        this.clickLabel = str6;
        this.impressionLabel = str7;
        this.closeLabel = str8;
        this.openLabel = str9;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // Events other than a failed load carry no error code, so the last two arguments are null.
        AdState.onAdEvent.invoke(this.placement, this.clickLabel, this.adUnitId, null, null);
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        AdConfig.debugEnabled = true;
        AdState.onAdEvent.invoke(this.placement, this.closeLabel, this.adUnitId, null, null);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The error code goes out as text, so code 3 becomes "3".
        AdState.onAdEvent.invoke(this.placement, this.label, this.adUnitId, null, String.valueOf(loadAdError.getCode()));
        // If either flag is false the listener gives up at once, and unlike the layout listeners
        // it leaves the view's visibility as it is.
        if (!AdState.bannerEnabled || !this.isReward) {
            AdFinishListener adFinishListener = this.finishListener;
            if (adFinishListener != null) {
                adFinishListener.adFailed();
            }
            Function2 function2 = this.fallbackCallback;
            if (function2 != null) {
                AdDataModel adDataModel = this.adModel;
                if (adDataModel != null) {
                    // The fallback receives the failed view on the model, and with a null adModel
                    // it is still invoked, with null and requestCode.
                    adDataModel.setMAdView(this.adView);
                }
                function2.invoke(adDataModel, this.requestCode);
            }
            return;
        }
        // Reloads with the same unit, key, listeners, model, callbacks and request code, passing
        // false as the second argument.
        BannerAds.loadInlineBannerAdsInList(this.activity, false, this.adUnitId, this.key, this.isFallback, this.finishListener, this.adModel, this.requestCode, this.fallbackCode, this.callback, this.fallbackCallback);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdState.onAdEvent.invoke(this.placement, this.impressionLabel, this.adUnitId, null, null);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        AdView adView2 = this.adView;
        // The view is made visible before the event, the handler or any callback runs.
        Ads_lib_commonKt.showView(adView2);
        AdState.onAdEvent.invoke(this.placement, this.screenName, this.adUnitId, null, null);
        LoadedAdHandler.handleLoadedAd(this.activity, this.placement, adView2, NoOpAction.INSTANCE);
        Function2 function2 = this.callback;
        if (function2 != null) {
            AdDataModel adDataModel = this.adModel;
            if (adDataModel != null) {
                adDataModel.setMAdView(adView2);
            }
            // The success callback runs before finishListener.adLoaded, so the model already holds
            // the view when the listener is told.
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
