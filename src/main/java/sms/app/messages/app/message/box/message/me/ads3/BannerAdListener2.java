/*
 * Handles the lifecycle callbacks of one banner AdView, and each event is reported through
 * AdState.onAdEvent with the placement key, the matching event name passed in, and the ad type. On
 * load it tags the container with a Boolean. When asked to replace, it destroys and hides the
 * controller held in adHolder. It then attaches the banner and hands it to LoadedAdHandler, and
 * only after that notifies the finish listener. On failure it either retries through
 * BannerAdLoader2.loadBannerAdsCore with the interstitial key and source, or keeps an earlier
 * banner visible when the container is tagged. Otherwise it tells the finish listener and empties
 * and hides the container.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.utils.Ads_lib_commonKt;

import sms.app.messages.app.message.box.message.me.adevents.AdConfig;
import sms.app.messages.app.message.box.message.me.ads5.AdState;
import sms.app.messages.app.message.box.message.me.shimmer.AdController;
import sms.app.messages.app.message.box.message.me.adutil.LoadedAdHandler;
import sms.app.messages.app.message.box.message.me.holder.AdHolder;
import sms.app.messages.app.message.box.message.me.util.NullChecks;

public final class BannerAdListener2 extends AdListener {
    public final FrameLayout container;
    /**
     * When true, both the load path and the failure path destroy and hide the AdController in
     * adHolder, and a load also removes that controller from the container.
     */
    public final boolean replaceExisting;
    /**
     * Its value is cast to AdController and also to View, so whatever it holds must be both; a
     * null value is skipped.
     */
    public final AdHolder adHolder;
    public final AdView adView;
    public final String placementKey;
    public final String loadedEventName;
    public final String adType;
    public final Activity activity;
    public final AdFinishListener finishListener;
    /**
     * True clears BannerAdLoader2.bannerView on failure; it is also passed to NullifyAdAction on
     * load and forwarded into a retry.
     */
    public final boolean clearInterstitial;
    public final String failedEventName;
    /**
     * This flag works together with AdState.bannerEnabled and chooses a retry through
     * loadBannerAdsCore instead of the failure handling below.
     */
    public final boolean useInterstitial;
    public final String interstitialKey;
    public final String interstitialSource;
    public final boolean cacheAd;
    public final boolean reuseCache;
    public final String clickedEventName;
    public final String impressionEventName;
    public final String closedEventName;
    public final String openedEventName;

    /**
     * The parameters map to the fields in order and none is checked; finishListener may be null,
     * and every use of it is guarded.
     */
    public BannerAdListener2(FrameLayout frameLayout, boolean z, AdHolder adHolder, AdView adView, String str, String str2, String str3, Activity activity, AdFinishListener adFinishListener, boolean z2, String str4, boolean z3, String str5, String str6, boolean z4, boolean z5, String str7, String str8, String str9, String str10) {
        this.container = frameLayout;
        this.replaceExisting = z;
        this.adHolder = adHolder;
        this.adView = adView;
        this.placementKey = str;
        this.loadedEventName = str2;
        this.adType = str3;
        this.activity = activity;
        this.finishListener = adFinishListener;
        this.clearInterstitial = z2;
        this.failedEventName = str4;
        this.useInterstitial = z3;
        this.interstitialKey = str5;
        this.interstitialSource = str6;
        this.cacheAd = z4;
        this.reuseCache = z5;
        this.clickedEventName = str7;
        this.impressionEventName = str8;
        this.closedEventName = str9;
        this.openedEventName = str10;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        boolean isDebugEnabled = AdState.bannerEnabled;
        AdState.onAdEvent.invoke(this.placementKey, this.clickedEventName, this.adType, null, null);
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        boolean isDebugEnabled = AdConfig.showAds;
        AdConfig.debugEnabled = true;
        boolean showAds = AdState.bannerEnabled;
        AdState.onAdEvent.invoke(this.placementKey, this.closedEventName, this.adType, null, null);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        NullChecks.checkNotNullParameter(loadAdError, "error");
        // The failure event carries the error code as text in the last argument, so code 3 is sent
        // as "3".
        AdState.onAdEvent.invoke(this.placementKey, this.failedEventName, this.adType, null, String.valueOf(loadAdError.getCode()));
        if (this.clearInterstitial) {
            // This runs before the retry check, so the shared banner view is cleared on both the
            // retry path and the plain failure path.
            BannerAdLoader2.bannerView = null;
        }
        // The method returns right after starting the retry, so the container is left as it is
        // here; the finish listener is handed on to the retry instead.
        if (AdState.bannerEnabled && this.useInterstitial) {
            BannerAdLoader2.loadBannerAdsCore(this.activity, false, this.adType, this.interstitialKey, this.interstitialSource, this.cacheAd, this.reuseCache, this.clearInterstitial, this.container, this.replaceExisting, this.finishListener);
            return;
        }
        // A banner shown earlier is kept visible
        if (this.container.getTag() instanceof Boolean) {
            if (this.replaceExisting) {
                AdController adController = (AdController) this.adHolder.value;
                if (adController != null) {
                    adController.destroy();
                }
                // The holder is read again after destroy, so hideView acts on whatever it holds at
                // that point.
                adController = (AdController) this.adHolder.value;
                if (adController != null) {
                    Ads_lib_commonKt.hideView(adController);
                }
            }
            Ads_lib_commonKt.showView(this.container);
            return;
        }
        if (this.replaceExisting) {
            AdController adController2 = (AdController) this.adHolder.value;
            if (adController2 != null) {
                adController2.destroy();
            }
            adController2 = (AdController) this.adHolder.value;
            if (adController2 != null) {
                Ads_lib_commonKt.hideView(adController2);
            }
        }
        // The listener hears adFailed only when no banner has loaded into this container; the
        // container is then emptied and hidden.
        AdFinishListener adFinishListener = this.finishListener;
        if (adFinishListener != null) {
            adFinishListener.adFailed();
        }
        this.container.removeAllViews();
        Ads_lib_commonKt.hideView(this.container);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        boolean isDebugEnabled = AdState.bannerEnabled;
        AdState.onAdEvent.invoke(this.placementKey, this.impressionEventName, this.adType, null, null);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The tag is set first, so any later failure in this container takes the keep-visible
        // branch.
        this.container.setTag(Boolean.valueOf(true));
        if (this.replaceExisting) {
            AdController adController = (AdController) this.adHolder.value;
            if (adController != null) {
                adController.destroy();
            }
            adController = (AdController) this.adHolder.value;
            if (adController != null) {
                Ads_lib_commonKt.hideView(adController);
            }
            // Removing the old controller's view leaves the new banner as the container's
            // replacement content.
            this.container.removeView((View) this.adHolder.value);
        }
        // A refresh fires onAdLoaded again for the same view, which is then already in place.
        if (this.adView.getParent() != this.container) {
            this.container.addView(this.adView);
        }
        Ads_lib_commonKt.showView(this.adView);
        boolean isDebugEnabled = AdState.bannerEnabled;
        AdState.onAdEvent.invoke(this.placementKey, this.loadedEventName, this.adType, null, null);
        // The banner goes to LoadedAdHandler with a NullifyAdAction built from clearInterstitial
        // and the constant 1; only after that does the finish listener hear adLoaded.
        LoadedAdHandler.handleLoadedAd(this.activity, this.placementKey, this.adView, new NullifyAdAction(this.clearInterstitial, 1));
        AdFinishListener adFinishListener = this.finishListener;
        if (adFinishListener != null) {
            adFinishListener.adLoaded();
        }
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        boolean isDebugEnabled = AdState.bannerEnabled;
        AdState.onAdEvent.invoke(this.placementKey, this.openedEventName, this.adType, null, null);
    }
}
