/*
 * Places a banner AdView into a FrameLayout and reports its lifecycle events through
 * AdState.onAdEvent. The screenName goes first, a per-event label second and clickEvent third.
 * When isReplacing is true, the AdController held in adContainer.value is stopped and hidden once
 * the load ends either way, and on success it is also removed from the layout. The layout tag
 * Boolean.TRUE, set on a successful load, tells a later failure whether an ad was already shown.
 * If the failure has no fallback, the layout stays visible when it was tagged, and it is emptied
 * and hidden otherwise.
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
import sms.app.messages.app.message.box.message.me.adutil.LoadedAdHandler;
import sms.app.messages.app.message.box.message.me.shimmer.AdController;
import sms.app.messages.app.message.box.message.me.holder.AdHolder;

public final class InlineBannerListener extends AdListener {
    public final FrameLayout layout;
    /**
     * When true, a placeholder AdController sits in adContainer.value and is cleared when the load
     * finishes.
     */
    public final boolean isReplacing;
    public final AdHolder adContainer;
    public final AdView adView;
    public final String screenName;
    public final String placementId;
    public final String clickEvent;
    public final Activity activity;
    public final AdFinishListener listener;
    public final String failEvent;
    public final String loadedEvent;
    public final boolean canFallback;
    public final boolean showFallback;
    /**
     * Passed unchanged to BannerAds.loadBannerAds on fallback.
     */
    public final Integer fallbackId;
    public final String clickLabel;
    public final String impressionLabel;
    public final String closeLabel;
    public final String openLabel;

    public InlineBannerListener(FrameLayout fbNativeBannerAdContainer, boolean z, AdHolder adContainer, AdView adView, String str, String str2, String str3, Activity activity, AdFinishListener adFinishListener, String str4, boolean z2, String str5, boolean z3, Integer num, String str6, String str7, String str8, String str9) {
        this.layout = fbNativeBannerAdContainer;
        this.isReplacing = z;
        this.adContainer = adContainer;
        this.adView = adView;
        this.screenName = str;
        this.placementId = str2;
        this.clickEvent = str3;
        this.activity = activity;
        this.listener = adFinishListener;
        this.failEvent = str4;
        this.canFallback = z2;
        this.loadedEvent = str5;
        this.showFallback = z3;
        this.fallbackId = num;
        this.clickLabel = str6;
        this.impressionLabel = str7;
        this.closeLabel = str8;
        this.openLabel = str9;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        boolean z = AdState.bannerEnabled;
        AdState.onAdEvent.invoke(this.screenName, this.clickLabel, this.clickEvent, null, null);
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        boolean z = AdConfig.showAds;
        AdConfig.debugEnabled = true;
        boolean z2 = AdState.bannerEnabled;
        AdState.onAdEvent.invoke(this.screenName, this.closeLabel, this.clickEvent, null, null);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The error code is sent as a string, so code 2 becomes "2".
        AdState.onAdEvent.invoke(this.screenName, this.failEvent, this.clickEvent, null, String.valueOf(loadAdError.getCode()));
        if (AdState.bannerEnabled && this.canFallback) {
            // The fallback load reuses the same layout, fallbackId, isReplacing and listener and
            // returns without adFailed. The listener then depends on how the fallback ends.
            BannerAds.loadBannerAds(this.activity, false, this.clickEvent, this.loadedEvent, this.showFallback, this.layout, this.fallbackId, this.isReplacing, this.listener);
            return;
        }
        FrameLayout frameLayout = this.layout;
        // A Boolean tag means an ad was already shown in this container
        if (!(frameLayout.getTag() instanceof Boolean)) {
            // No ad was shown in this container yet. The placeholder is stopped and hidden, the
            // listener gets adFailed, and the layout is emptied and hidden.
            boolean z = this.isReplacing;
            AdHolder adHolder = this.adContainer;
            if (z) {
                AdController adController = (AdController) adHolder.value;
                if (adController != null) {
                    adController.stop();
                }
                AdController adController2 = (AdController) adHolder.value;
                if (adController2 != null) {
                    Ads_lib_commonKt.hideView(adController2);
                }
            }
            AdFinishListener adFinishListener = this.listener;
            if (adFinishListener != null) {
                adFinishListener.adFailed();
            }
            frameLayout.removeAllViews();
            Ads_lib_commonKt.hideView(frameLayout);
            return;
        }
        // An earlier ad exists, so only the placeholder is cleared. The layout stays visible with
        // its current content, and adFailed is not called.
        if (this.isReplacing) {
            AdController adController3 = (AdController) this.adContainer.value;
            if (adController3 != null) {
                adController3.stop();
            }
            AdController adController4 = (AdController) this.adContainer.value;
            if (adController4 != null) {
                Ads_lib_commonKt.hideView(adController4);
            }
        }
        Ads_lib_commonKt.showView(frameLayout);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        boolean z = AdState.bannerEnabled;
        AdState.onAdEvent.invoke(this.screenName, this.impressionLabel, this.clickEvent, null, null);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // The tag is set before anything else, so a failure of a later load into this layout keeps
        // it visible.
        this.layout.setTag(Boolean.TRUE);
        if (this.isReplacing) {
            AdController adController = (AdController) this.adContainer.value;
            if (adController != null) {
                adController.stop();
            }
            AdController adController2 = (AdController) this.adContainer.value;
            if (adController2 != null) {
                Ads_lib_commonKt.hideView(adController2);
            }
            // The placeholder is taken out of the layout only on success, which requires
            // adContainer.value to be a View.
            this.layout.removeView((View) this.adContainer.value);
        }
        AdView adView = this.adView;
        // This skips addView when the AdView is already a child of this layout, such as on a
        // reload into the same container.
        if (adView.getParent() != this.layout) {
            this.layout.addView(adView);
        }
        Ads_lib_commonKt.showView(adView);
        boolean z = AdState.bannerEnabled;
        // A successful load is reported with placementId as the label.
        AdState.onAdEvent.invoke(this.screenName, this.placementId, this.clickEvent, null, null);
        // NoOpCallback is passed as the callback, so nothing extra runs after handleLoadedAd.
        LoadedAdHandler.handleLoadedAd(this.activity, this.screenName, adView, NoOpCallback.INSTANCE);
        AdFinishListener adFinishListener = this.listener;
        if (adFinishListener != null) {
            adFinishListener.adLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        boolean z = AdState.bannerEnabled;
        AdState.onAdEvent.invoke(this.screenName, this.openLabel, this.clickEvent, null, null);
    }
}
