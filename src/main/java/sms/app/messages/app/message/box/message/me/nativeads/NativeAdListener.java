/*
 * Receives the load and lifecycle callbacks of one native ad request and reports each one as an
 * analytics event through the shared AdState.onAdEvent function, tagged with the placement and
 * that callback's event name. Each report takes its act names from the shared
 * AdCache.cachedActName. A failed load either retries through
 * NativeAdLoader.loadAndShowNativeAdInList with this listener's settings, or gives up by notifying
 * the failure callback, hiding the container and telling the finish listener. A successful load
 * attaches a paid-event listener to the model's native ad.
 */
package sms.app.messages.app.message.box.message.me.nativeads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.utils.Ads_lib_commonKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import sms.app.messages.app.message.box.message.me.adcache.AdCache;
import sms.app.messages.app.message.box.message.me.adevents.AdConfig;
import sms.app.messages.app.message.box.message.me.ads5.AdState;

/**
 * The constructor sets every field once and nothing changes them later. The callbacks read
 * AdState, AdCache and AdConfig when they fire, not when the listener is built.
 */
public final class NativeAdListener extends AdListener {
    /**
     * The placement string is the first argument of every event this listener reports.
     */
    public final String adPlacement;
    /**
     * This is the event name for onAdFailedToLoad, whose report also carries the error code as
     * text; for example, code 3 becomes "3".
     */
    public final String failedEventName;
    public final String actName;
    public final boolean allowFallback;
    public final Activity activity;
    /**
     * isInlineAd, isSmallAd, adUnitId, adList and listKey are only forwarded to the retry call;
     * adContainer is also hidden when the listener gives up.
     */
    public final boolean isInlineAd;
    public final boolean isSmallAd;
    public final FrameLayout adContainer;
    public final String adUnitId;
    /**
     * May be null: onAdLoaded checks it before reading its ad, but the failure callback receives
     * it unchecked.
     */
    public final AdDataModel adModel;
    public final int adPosition;
    public final ArrayList adList;
    public final String listKey;
    /**
     * Called with (model, position) only when a failed load is not retried; loadedCallback is used
     * only as an argument of the retry.
     */
    public final Function2 failureCallback;
    public final Function2 loadedCallback;
    public final AdFinishListener finishListener;
    /**
     * One event name per lifecycle callback; paidEventName goes to the paid-event listener set in
     * onAdLoaded instead.
     */
    public final String clickedEventName;
    public final String loadedEventName;
    public final String paidEventName;
    public final String closedEventName;
    public final String openedEventName;
    public final String impressionEventName;

    public NativeAdListener(String adPlacement,
                            String failedEventName,
                            String actName,
                            boolean allowFallback,
                            Activity activity,
                            boolean isInlineAd,
                            boolean isSmallAd,
                            FrameLayout adContainer,
                            String adUnitId,
                            AdDataModel adModel,
                            int adPosition,
                            ArrayList adList,
                            String listKey,
                            Function2 failureCallback,
                            Function2 loadedCallback,
                            AdFinishListener finishListener,
                            String clickedEventName,
                            String loadedEventName,
                            String paidEventName,
                            String closedEventName,
                            String openedEventName,
                            String impressionEventName) {
        this.adPlacement = adPlacement;
        this.failedEventName = failedEventName;
        this.actName = actName;
        this.allowFallback = allowFallback;
        this.activity = activity;
        this.isInlineAd = isInlineAd;
        this.isSmallAd = isSmallAd;
        this.adContainer = adContainer;
        this.adUnitId = adUnitId;
        this.adModel = adModel;
        this.adPosition = adPosition;
        this.adList = adList;
        this.listKey = listKey;
        this.failureCallback = failureCallback;
        this.loadedCallback = loadedCallback;
        this.finishListener = finishListener;
        this.clickedEventName = clickedEventName;
        this.loadedEventName = loadedEventName;
        this.paidEventName = paidEventName;
        this.closedEventName = closedEventName;
        this.openedEventName = openedEventName;
        this.impressionEventName = impressionEventName;
    }

    /**
     * Example: with AdCache.cachedActName "Home" and actName "Chat", the click is reported as
     * (placement, clickedEventName, "Home", "Chat", null). With no cached name it becomes
     * (placement, clickedEventName, "Chat", null, null).
     */
    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        boolean bannerEnabled = AdState.bannerEnabled;
        Function5 onAdEvent = AdState.onAdEvent;
        String cachedActName = AdCache.cachedActName;
        // A cached act name is reported first, with the current one as the second act name
        onAdEvent.invoke(this.adPlacement, this.clickedEventName, cachedActName == null ? this.actName : cachedActName,
                AdCache.cachedActName == null ? null : this.actName, null);
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        boolean adsActive = AdConfig.showAds;
        // Any close sets the shared AdConfig.debugEnabled flag, like the other ad listeners.
        AdConfig.debugEnabled = true;
        boolean bannerEnabled = AdState.bannerEnabled;
        Function5 onAdEvent = AdState.onAdEvent;
        String cachedActName = AdCache.cachedActName;
        onAdEvent.invoke(this.adPlacement, this.closedEventName, cachedActName == null ? this.actName : cachedActName,
                AdCache.cachedActName == null ? null : this.actName, null);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        Function5 onAdEvent = AdState.onAdEvent;
        String cachedActName = AdCache.cachedActName;
        onAdEvent.invoke(this.adPlacement, this.failedEventName, cachedActName == null ? this.actName : cachedActName,
                AdCache.cachedActName == null ? null : this.actName, String.valueOf(error.getCode()));
        // A retry happens only when both the shared banner switch and allowFallback are on; it
        // reuses every stored setting and passes false as its last argument.
        if (AdState.bannerEnabled && this.allowFallback) {
            NativeAdLoader.loadAndShowNativeAdInList(this.activity, this.actName, this.isInlineAd, this.isSmallAd,
                    this.adContainer, this.adUnitId, this.adModel, this.adPosition, this.adList, this.listKey,
                    this.failureCallback, this.loadedCallback, this.finishListener, false);
        } else {
            // Giving up: the failure callback gets the model and slot first, then the container is
            // hidden and any finish listener is told. The error was already reported above.
            Integer adPosition = this.adPosition;
            this.failureCallback.invoke(this.adModel, adPosition);
            Ads_lib_commonKt.hideView(this.adContainer);
            AdFinishListener finishListener = this.finishListener;
            if (finishListener != null) {
                finishListener.adFailed();
            }
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        boolean bannerEnabled = AdState.bannerEnabled;
        Function5 onAdEvent = AdState.onAdEvent;
        String cachedActName = AdCache.cachedActName;
        onAdEvent.invoke(this.adPlacement, this.impressionEventName, cachedActName == null ? this.actName : cachedActName,
                AdCache.cachedActName == null ? null : this.actName, null);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        boolean bannerEnabled = AdState.bannerEnabled;
        Function5 onAdEvent = AdState.onAdEvent;
        String cachedActName = AdCache.cachedActName;
        onAdEvent.invoke(this.adPlacement, this.loadedEventName, cachedActName == null ? this.actName : cachedActName,
                AdCache.cachedActName == null ? null : this.actName, null);
        // The paid listener is attached only if the model already holds a NativeAd, which
        // NativeAdLoadedListener stores with setMNativeAd; a null model or a model without an ad
        // skips this step.
        AdDataModel adModel = this.adModel;
        if (adModel != null) {
            NativeAd nativeAd = adModel.getMNativeAd();
            if (nativeAd != null) {
                NativeAdUtils.setPaidEventListener(this.activity, this.adPlacement, nativeAd, this.paidEventName);
            }
        }
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        boolean bannerEnabled = AdState.bannerEnabled;
        Function5 onAdEvent = AdState.onAdEvent;
        String cachedActName = AdCache.cachedActName;
        onAdEvent.invoke(this.adPlacement, this.openedEventName, cachedActName == null ? this.actName : cachedActName,
                AdCache.cachedActName == null ? null : this.actName, null);
    }
}
