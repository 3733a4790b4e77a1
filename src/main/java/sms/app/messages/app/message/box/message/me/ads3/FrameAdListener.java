/*
 * Reports the events of a banner loaded into a FrameLayout to AdState.onAdEvent and controls the
 * layout's visibility, choosing by index between two loaders' static AdView fields and reload
 * methods. The layout's tag is state shared between loads: onAdLoaded sets it to Boolean.TRUE, and
 * onAdFailedToLoad reads it to decide whether an earlier banner stays shown. A failure reloads
 * through the chosen loader when AdState.bannerEnabled and isReward are both true. Otherwise it
 * ends the attempt by hiding the layout or keeping it shown. Click, close, impression and open
 * handling is the same whatever the index.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.utils.Ads_lib_commonKt;

import sms.app.messages.app.message.box.message.me.adevents.AdConfig;
import sms.app.messages.app.message.box.message.me.ads5.AdState;
import sms.app.messages.app.message.box.message.me.adutil.LoadedAdHandler;

public final class FrameAdListener extends AdListener {
    public final FrameLayout layout;
    public final String placement;
    /**
     * Event label for a successful load, while failedLabel is used, with the error code, for a
     * failed one.
     */
    public final String loadedLabel;
    public final String adUnitId;
    public final AdFinishListener finishListener;
    public final Activity activity;
    public final String failedLabel;
    public final boolean isReward;
    /**
     * key, screenName and isFallback are read only to start a reload after a failure.
     */
    public final String key;
    public final String screenName;
    public final boolean isFallback;
    public final String clickLabel;
    public final String impressionLabel;
    public final String closeLabel;
    public final String openLabel;
    // 0 serves BannerAdLoader, any other value SplashBannerAds
    public final int index;

    /**
     * index is assigned first but only read from the callbacks, so the order of assignments here
     * does not matter.
     */
    public FrameAdListener(FrameLayout frameLayout, String str, String str2, String str3, AdFinishListener adFinishListener, Activity activity2, String str4, boolean z, String str5, String str6, boolean z2, String str7, String str8, String str9, String str10, int i) {
        this.index = i;
        this.layout = frameLayout;
        this.placement = str;
        this.loadedLabel = str2;
        this.adUnitId = str3;
        this.finishListener = adFinishListener;
        this.activity = activity2;
        this.failedLabel = str4;
        this.isReward = z;
        this.key = str5;
        this.screenName = str6;
        this.isFallback = z2;
        this.clickLabel = str7;
        this.impressionLabel = str8;
        this.closeLabel = str9;
        this.openLabel = str10;
    }

    @Override
    public final void onAdClicked() {
        // Both branches are identical, and the click event carries no error code, so its last two
        // arguments are null.
        switch (this.index) {
            case 0:
                super.onAdClicked();
                AdState.onAdEvent.invoke(this.placement, this.clickLabel, this.adUnitId, null, null);
                return;
            default:
                super.onAdClicked();
                AdState.onAdEvent.invoke(this.placement, this.clickLabel, this.adUnitId, null, null);
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (this.index) {
            case 0:
                super.onAdClosed();
                // Every close sets the shared AdConfig.debugEnabled to true, and nothing in these
                // listeners sets it back.
                AdConfig.debugEnabled = true;
                AdState.onAdEvent.invoke(this.placement, this.closeLabel, this.adUnitId, null, null);
                return;
            default:
                super.onAdClosed();
                AdConfig.debugEnabled = true;
                AdState.onAdEvent.invoke(this.placement, this.closeLabel, this.adUnitId, null, null);
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.index) {
            case 0:
                // The error code travels as text, so code 2 becomes "2".
                AdState.onAdEvent.invoke(this.placement, this.failedLabel, this.adUnitId, null, String.valueOf(loadAdError.getCode()));
                // Reload only when AdState.bannerEnabled and isReward are both true, and otherwise
                // let the tag decide between hiding the layout and keeping it.
                if (!AdState.bannerEnabled || !this.isReward) {
                    // a tag set by an earlier successful load keeps the layout visible
                    if (!(this.layout.getTag() instanceof Boolean)) {
                        AdFinishListener adFinishListener = this.finishListener;
                        if (adFinishListener != null) {
                            // With no Boolean tag on the layout, the listener reports failure,
                            // empties the layout and hides it.
                            adFinishListener.adFailed();
                        }
                        this.layout.removeAllViews();
                        Ads_lib_commonKt.hideView(this.layout);
                        return;
                    }
                    // When an earlier banner is kept, finishListener.adFailed is not called.
                    Ads_lib_commonKt.showView(this.layout);
                    return;
                }
                // Reloads with the same unit, key, screen, layout and listener, passing false as
                // the second argument.
                BannerAdLoader.loadBannerAd(this.activity, false, this.adUnitId, this.key, this.screenName, this.isFallback, this.layout, this.finishListener);
                return;
            default:
                // Same flow as case 0, but the reload goes through
                // SplashBannerAds.loadSplashBanner.
                AdState.onAdEvent.invoke(this.placement, this.failedLabel, this.adUnitId, null, String.valueOf(loadAdError.getCode()));
                if (!AdState.bannerEnabled || !this.isReward) {
                    if (!(this.layout.getTag() instanceof Boolean)) {
                        AdFinishListener adFinishListener2 = this.finishListener;
                        if (adFinishListener2 != null) {
                            adFinishListener2.adFailed();
                        }
                        this.layout.removeAllViews();
                        Ads_lib_commonKt.hideView(this.layout);
                        return;
                    }
                    Ads_lib_commonKt.showView(this.layout);
                    return;
                }
                SplashBannerAds.loadSplashBanner(this.activity, false, this.adUnitId, this.key, this.screenName, this.isFallback, this.layout, this.finishListener);
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.index) {
            case 0:
                super.onAdImpression();
                AdState.onAdEvent.invoke(this.placement, this.impressionLabel, this.adUnitId, null, null);
                return;
            default:
                super.onAdImpression();
                AdState.onAdEvent.invoke(this.placement, this.impressionLabel, this.adUnitId, null, null);
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.index) {
            case 0:
                super.onAdLoaded();
                // Marks the layout as having shown a banner, so later failures keep it visible
                // instead of hiding it.
                this.layout.setTag(Boolean.TRUE);
                // The view shown is read from BannerAdLoader's static field, not kept by this
                // listener, so it is whatever that field holds when the callback runs, and a null
                // skips the show.
                AdView adView = BannerAdLoader.bannerAdView;
                if (adView != null) {
                    Ads_lib_commonKt.showView(adView);
                }
                AdState.onAdEvent.invoke(this.placement, this.loadedLabel, this.adUnitId, null, null);
                // The static field is read again and null-checked separately, so a null here skips
                // only the handler call.
                AdView adView2 = BannerAdLoader.bannerAdView;
                if (adView2 != null) {
                    LoadedAdHandler.handleLoadedAd(this.activity, this.placement, adView2, NoOpAction.INSTANCE);
                }
                // finishListener.adLoaded runs last, after the event and the handler.
                AdFinishListener adFinishListener = this.finishListener;
                if (adFinishListener != null) {
                    adFinishListener.adLoaded();
                    return;
                }
                return;
            default:
                super.onAdLoaded();
                // Same steps as case 0, with SplashBannerAds.adView as the view to show and hand
                // on.
                this.layout.setTag(Boolean.TRUE);
                AdView adView3 = SplashBannerAds.adView;
                if (adView3 != null) {
                    Ads_lib_commonKt.showView(adView3);
                }
                AdState.onAdEvent.invoke(this.placement, this.loadedLabel, this.adUnitId, null, null);
                AdView adView4 = SplashBannerAds.adView;
                if (adView4 != null) {
                    LoadedAdHandler.handleLoadedAd(this.activity, this.placement, adView4, NoOpAction.INSTANCE);
                }
                AdFinishListener adFinishListener2 = this.finishListener;
                if (adFinishListener2 != null) {
                    adFinishListener2.adLoaded();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (this.index) {
            case 0:
                super.onAdOpened();
                AdState.onAdEvent.invoke(this.placement, this.openLabel, this.adUnitId, null, null);
                return;
            default:
                super.onAdOpened();
                AdState.onAdEvent.invoke(this.placement, this.openLabel, this.adUnitId, null, null);
                return;
        }
    }
}
