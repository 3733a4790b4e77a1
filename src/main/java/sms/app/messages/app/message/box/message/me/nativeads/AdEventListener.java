/*
 * Reports the lifecycle of one native ad load to AdState.onAdEvent and decides what happens when
 * the load fails. Each callback sends the placement, its own event name and the screen names
 * chosen from AdCache.cachedActName and actName; only a failure also sends an error code. On
 * failure the listener either starts another NativeAdLoader.loadNativeAdInList call with the same
 * arguments or, when no retry is allowed, passes adData and adIndex to onLoadFailure and tells the
 * finish listener. On load it attaches a paid event listener to the ad held in adData. All event
 * names are fixed in the constructor, so one instance serves one placement.
 */
package sms.app.messages.app.message.box.message.me.nativeads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;

import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.adcache.AdCache;
import sms.app.messages.app.message.box.message.me.adevents.AdConfig;
import sms.app.messages.app.message.box.message.me.ads5.AdState;

/**
 * AdMob listener for a native ad loaded through NativeAdLoader.loadNativeAdInList. It reports each lifecycle
 * callback to AdState.onAdEvent under this placement and the event name passed in for that
 * callback.
 */
public final class AdEventListener extends AdListener {
    public final String placementId;
    public final String failEventName;
    public final String actName;
    /**
     * A retry happens only when this flag and AdState.bannerEnabled are both true. The retry call
     * itself passes false as its last argument.
     */
    public final boolean retryOnFail;
    public final Activity activity;
    public final boolean showFallback;
    public final AdDataModel adData;
    public final int adIndex;
    public final String adSource;
    /**
     * Called with adData and the boxed adIndex when the load fails and no retry is made.
     * onFallbackFailure is only handed on to the retry call here.
     */
    public final Function2 onLoadFailure;
    public final Function2 onFallbackFailure;
    public final AdFinishListener finishListener;
    public final String clickEventName;
    public final String loadEventName;
    /**
     * Key passed to NativeAdUtils.setPaidEventListener once the ad loads.
     */
    public final String adLayoutKey;
    public final String closeEventName;
    public final String openEventName;
    public final String impressionEventName;

    public AdEventListener(String placementId, String failEventName, String actName, boolean retryOnFail,
                            Activity activity, boolean showFallback, AdDataModel adData, int adIndex,
                            String adSource, Function2 onLoadFailure,
                            Function2 onFallbackFailure,
                            AdFinishListener finishListener, String clickEventName, String loadEventName,
                            String adLayoutKey, String closeEventName, String openEventName,
                            String impressionEventName) {
        super();
        this.placementId = placementId;
        this.failEventName = failEventName;
        this.actName = actName;
        this.retryOnFail = retryOnFail;
        this.activity = activity;
        this.showFallback = showFallback;
        this.adData = adData;
        this.adIndex = adIndex;
        this.adSource = adSource;
        this.onLoadFailure = onLoadFailure;
        this.onFallbackFailure = onFallbackFailure;
        this.finishListener = finishListener;
        this.clickEventName = clickEventName;
        this.loadEventName = loadEventName;
        this.adLayoutKey = adLayoutKey;
        this.closeEventName = closeEventName;
        this.openEventName = openEventName;
        this.impressionEventName = impressionEventName;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // If AdCache.cachedActName is set, it is reported as the screen and actName goes in the
        // fourth argument. Otherwise actName is reported and the fourth argument is null. Every
        // callback in this class uses the same rule.
        AdState.onAdEvent.invoke(
                placementId,
                clickEventName,
                AdCache.cachedActName != null ? AdCache.cachedActName : actName,
                AdCache.cachedActName != null ? actName : null,
                null
        );
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // Sets the static AdConfig.debugEnabled flag to true on every close, before the close
        // event is reported. Any other code reading AdConfig shares this flag.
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
        // The fifth argument is the AdMob error code as text, so code 3 is reported as "3". The
        // other callbacks pass null there.
        AdState.onAdEvent.invoke(
                placementId,
                failEventName,
                AdCache.cachedActName != null ? AdCache.cachedActName : actName,
                AdCache.cachedActName != null ? actName : null,
                String.valueOf(error.getCode())
        );

        // Both the global AdState.bannerEnabled flag and this listener's retryOnFail must be true
        // to retry; otherwise the failure is final.
        if (AdState.bannerEnabled && retryOnFail) {
            // Repeats the load with the same activity, ad slot and callbacks, but with false as
            // the final argument.
            NativeAdLoader.loadNativeAdInList(activity, actName, showFallback, adData, adIndex, adSource,
                    onLoadFailure, onFallbackFailure, finishListener, false);
        } else {
            // Function2 takes objects, so the int index is boxed before it is passed with adData.
            Integer index = adIndex;
            onLoadFailure.invoke(adData, index);
            // finishListener is optional; when it is null, only this notice is skipped.
            if (finishListener != null) {
                finishListener.adFailed();
            }
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        AdState.onAdEvent.invoke(
                placementId,
                impressionEventName,
                AdCache.cachedActName != null ? AdCache.cachedActName : actName,
                AdCache.cachedActName != null ? actName : null,
                null
        );
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        AdState.onAdEvent.invoke(
                placementId,
                loadEventName,
                AdCache.cachedActName != null ? AdCache.cachedActName : actName,
                AdCache.cachedActName != null ? actName : null,
                null
        );

        // The paid event listener is attached only when adData exists and already carries a
        // NativeAd; otherwise only the load event is reported.
        if (adData != null) {
            NativeAd nativeAd = adData.getMNativeAd();
            if (nativeAd != null) {
                NativeAdUtils.setPaidEventListener(activity, placementId, nativeAd, adLayoutKey);
            }
        }
    }

    @Override
    public void onAdOpened() {
        AdState.onAdEvent.invoke(
                placementId,
                openEventName,
                AdCache.cachedActName != null ? AdCache.cachedActName : actName,
                AdCache.cachedActName != null ? actName : null,
                null
        );
    }
}
