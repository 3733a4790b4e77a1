/*
 * Reports the lifecycle of a native ad shown in a FrameLayout container to AdState.onAdEvent, and
 * handles the side effects of failure, impression and load. On failure it either calls
 * NativeAdLoader2.loadNativeAds again with the same container, queue and layout id, or releases
 * the ad view, hides the container and tells the finish listener. On load it reads the NativeAd
 * from adHolder to attach a paid event listener, and a click empties adHolder. On impression it
 * clears the static AdCache entries when the cached model's tag matches this listener's actName,
 * the tag that NativeAdLoadCallback sets.
 */
package sms.app.messages.app.message.box.message.me.nativeads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.utils.Ads_lib_commonKt;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.me.adcache.AdCache;
import sms.app.messages.app.message.box.message.me.adevents.AdConfig;
import sms.app.messages.app.message.box.message.me.holder.AdHolder;
import sms.app.messages.app.message.box.message.me.ads5.AdState;
import sms.app.messages.app.message.box.message.me.util.NullChecks;

public final class NativeAdBannerListener extends AdListener {
    public final String placementId;
    public final String failEventName;
    public final String actName;
    public final boolean retryOnFail;
    public final Activity activity;
    public final boolean showFallback;
    public final boolean showOnLoad;
    public final boolean isNative;
    public final FrameLayout container;
    public final String adSource;
    /**
     * adQueue, adLayoutId and the show flags are used only to repeat the load on failure.
     */
    public final ArrayList adQueue;
    public final String adLayoutId;
    public final AdFinishListener finishListener;
    public final NativeAdLayout adView;
    public final String clickEventName;
    /**
     * Holds the loaded NativeAd as an untyped value. onAdLoaded casts it to NativeAd and
     * onAdClicked sets it to null.
     */
    public final AdHolder adHolder;
    public final String loadEventName;
    /**
     * Key passed to NativeAdUtils.setPaidEventListener when the ad loads.
     */
    public final String nativeLoadedKey;
    public final String closeEventName;
    public final String openEventName;
    public final String impressionEventName;

    public NativeAdBannerListener(String placementId, String failEventName, String actName, boolean retryOnFail,
                                   Activity activity, boolean showFallback, boolean showOnLoad, boolean isNative,
                                   FrameLayout container, String adSource, ArrayList adQueue,
                                   String adLayoutId, AdFinishListener finishListener, NativeAdLayout adView,
                                   String clickEventName, AdHolder adHolder, String loadEventName, String nativeLoadedKey, String closeEventName, String openEventName, String impressionEventName) {
        super();
        this.placementId = placementId;
        this.failEventName = failEventName;
        this.actName = actName;
        this.retryOnFail = retryOnFail;
        this.activity = activity;
        this.showFallback = showFallback;
        this.showOnLoad = showOnLoad;
        this.isNative = isNative;
        this.container = container;
        this.adSource = adSource;
        this.adQueue = adQueue;
        this.adLayoutId = adLayoutId;
        this.finishListener = finishListener;
        this.adView = adView;
        this.clickEventName = clickEventName;
        this.adHolder = adHolder;
        this.loadEventName = loadEventName;
        this.nativeLoadedKey = nativeLoadedKey;
        this.closeEventName = closeEventName;
        this.openEventName = openEventName;
        this.impressionEventName = impressionEventName;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();

        // If AdCache.cachedActName is set, it is reported as the screen and actName goes in the
        // fourth argument. Otherwise only actName is reported. All callbacks here follow this
        // rule.
        AdState.onAdEvent.invoke(
                placementId,
            clickEventName,
            AdCache.cachedActName != null ? AdCache.cachedActName : actName,
            AdCache.cachedActName != null ? actName : null,
                null
        );

        // Emptying the holder after a click means a later read of adHolder.value, such as in
        // onAdLoaded, finds null and attaches no paid listener.
        adHolder.value = null;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // Sets the static AdConfig.debugEnabled flag to true on each close, before the close event
        // is reported.
        AdConfig.debugEnabled = true;

        AdState.onAdEvent.invoke(
                placementId,
                closeEventName,
            AdCache.cachedActName != null ? AdCache.cachedActName : actName,
                AdCache.cachedActName != null ? actName : null,
                null
        );
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);

        // Only failures fill the fifth argument, with the AdMob error code as text, for example
        // "3".
        AdState.onAdEvent.invoke(
                placementId,
                failEventName,
            AdCache.cachedActName != null ? AdCache.cachedActName : actName,
                AdCache.cachedActName != null ? actName : null,
                String.valueOf(error.getCode())
        );

        // A retry needs both AdState.bannerEnabled and retryOnFail. The repeated load passes false
        // as its last argument.
        if (AdState.bannerEnabled && retryOnFail) {
            NativeAdLoader2.loadNativeAds(
                    activity,
                actName,
                    showFallback,
                    showOnLoad,
                    isNative,
                    container,
                    adSource,
                    adQueue,
                    adLayoutId,
                    finishListener,
                    false
            );
        } else {
            // With no retry, the ad view is released and the container is hidden. Then the
            // optional finish listener gets adFailed.
            adView.release();
            Ads_lib_commonKt.hideView(container);
            if (finishListener != null) {
                finishListener.adFailed();
            }
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();

        // Logs the cached model's tag under the log tag "TAG", or null when AdCache.cachedModel is
        // empty.
        AdDataModel model = AdCache.cachedModel;
        Log.w("TAG", "onAdImpression: " + (model != null ? model.getOldActName() : null));

        AdState.onAdEvent.invoke(
                placementId,
                impressionEventName,
                AdCache.cachedActName != null ? AdCache.cachedActName : actName,
                AdCache.cachedActName != null ? actName : null,
                null
        );

        // The event above is sent while the cache is still set, so this impression still reports
        // AdCache.cachedActName. The cache is then cleared only when the cached model's tag
        // matches actName. A model tagged "Main" is cleared by a listener whose actName is "Main",
        // while a listener with "Chat" leaves both static fields in place.
        AdDataModel current = AdCache.cachedModel;
        if (NullChecks.areEqual(current != null ? current.getOldActName() : null, actName)) {
            AdCache.cachedModel = null;
            AdCache.cachedActName = null;
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
       // Null when nothing was stored in the holder or a click already cleared it; in that case
       // only the load event is reported.
       NativeAd optional = (NativeAd) adHolder.value;
        if (optional != null) {
            // The paid listener is attached before the load event is sent.
            NativeAdUtils.setPaidEventListener(activity, placementId, optional, nativeLoadedKey);
        }
        AdState.onAdEvent.invoke(
                placementId,
                loadEventName,
                AdCache.cachedActName != null ? AdCache.cachedActName : actName,
                AdCache.cachedActName != null ? actName : null,
                null
        );
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();

        AdState.onAdEvent.invoke(
                placementId,
                openEventName,
              AdCache.cachedActName != null ? AdCache.cachedActName : actName,
                AdCache.cachedActName != null ? actName : null,
                null
        );
    }

}
