/*
 * Reacts to the full-screen events of one interstitial, whose model is kept in the shared
 * InterstitialAdManager.adModelMap under adKey. Each callback looks the model up again by key,
 * updates its status, stored ad and oldActName, and reports an event through AdState.onAdEvent
 * with the model's event name (or "") and the ad unit id. Showing the ad clears
 * AdConfig.loggingEnabled, and dismissing it or failing to show it sets the flag back. Those two
 * outcomes may also request a new load through InterstitialAdManager.loadInterstitialAd, and then
 * call the listener's adFinished.
 */
package sms.app.messages.app.message.box.message.me.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.all_ads.interstitial.InterstitialAdDataModel;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function5;

import sms.app.messages.app.message.box.message.me.ads5.AdState;
import sms.app.messages.app.message.box.message.me.adevents.AdConfig;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor's flags are held unchanged, so a reload after a dismissal or a failed show can
 * hand them back to loadInterstitialAd.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final String adKey;
    public final String adUnitId;
    public final AdFinishListener adListener;
    public final boolean isAutoLoad;
    /**
     * When true, neither a dismissal nor a failed show requests another load.
     */
    public final boolean isReloadSkipped;
    public final boolean showAfterLoad;

    public FullScreenAdCallback(final Activity activity, String adKey, String adUnitId, boolean isReloadSkipped, boolean isAutoLoad, boolean showAfterLoad, AdFinishListener adFinishListener) {
        this.adKey = adKey;
        this.adUnitId = adUnitId;
        this.isReloadSkipped = isReloadSkipped;
        this.isAutoLoad = isAutoLoad;
        this.activity = activity;
        this.showAfterLoad = showAfterLoad;
        this.adListener = adFinishListener;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        Function5 onAdEvent = AdState.onAdEvent;
        LinkedHashMap adModelMap = InterstitialAdManager.adModelMap;
        // A missing model for adKey is tolerated in every callback: the event name falls back to
        // "" and the oldActName argument to null.
        InterstitialAdDataModel model = (InterstitialAdDataModel) adModelMap.get(this.adKey);
        String eventName;
        if (model == null || (eventName = model.getEventName()) == null) {
            eventName = "";
        }
        model = (InterstitialAdDataModel) adModelMap.get(this.adKey);
        // A click only reports the event, and the model's status and stored ad stay as they are.
        onAdEvent.invoke(eventName, InterstitialAdManager.clickEvent, this.adUnitId, model != null ? model.getOldActName() : null, null);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        LinkedHashMap adModelMap = InterstitialAdManager.adModelMap;
        InterstitialAdDataModel model = (InterstitialAdDataModel) adModelMap.get(this.adKey);
        if (model != null) {
            // Drops the ad reference so the model no longer offers the ad that was just shown, and
            // status 5 then marks the dismissal.
            model.setMAdInterstitialAd(null);
        }
        model = (InterstitialAdDataModel) adModelMap.get(this.adKey);
        if (model != null) {
            model.setAdStatus(5);
        }
        Function5 onAdEvent = AdState.onAdEvent;
        model = (InterstitialAdDataModel) adModelMap.get(this.adKey);
        String eventName;
        if (model == null || (eventName = model.getEventName()) == null) {
            eventName = "";
        }
        model = (InterstitialAdDataModel) adModelMap.get(this.adKey);
        // The event goes out before oldActName is cleared below, so it still carries the unit id
        // that onAdLoaded stored.
        onAdEvent.invoke(eventName, InterstitialAdManager.dismissEvent, this.adUnitId, model != null ? model.getOldActName() : null, null);
        // A reload happens here only when both isReloadSkipped and isAutoLoad are false.
        // isAutoLoad and showAfterLoad are the show's 4th and 5th flags (AdModuleController's
        // isFromSplash and wantToLoadBackId) and go back in that order, as requestInterstitialAd
        // passes them: loadInterstitialAd's 5th flag only lets a failed load retry the back id.
        if (!this.isReloadSkipped) {
            if (!this.isAutoLoad) {
                InterstitialAdManager.loadInterstitialAd(this.activity, this.adUnitId, this.adKey, this.isAutoLoad, this.showAfterLoad, true, this.adListener);
            }
        }
        // Cleared after the reload request, so later events for this key report null until a new
        // load writes the unit id again.
        model = (InterstitialAdDataModel) adModelMap.get(this.adKey);
        if (model != null) {
            model.setOldActName(null);
        }
        // Allows the app-open ad again after onAdShowedFullScreenContent blocked it.
        AdConfig.loggingEnabled = true;
        // adFinished runs last, after the status, the reload and the app-open flag are settled.
        // The listener is called without a null check, so this callback needs a non-null one.
        this.adListener.adFinished();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "p0");
        super.onAdFailedToShowFullScreenContent(adError);
        LinkedHashMap adModelMap = InterstitialAdManager.adModelMap;
        InterstitialAdDataModel model = (InterstitialAdDataModel) adModelMap.get(this.adKey);
        if (model != null) {
            // A failed show leaves status 4 where a dismissal leaves 5, and the status is set
            // before the ad is dropped.
            model.setAdStatus(4);
        }
        model = (InterstitialAdDataModel) adModelMap.get(this.adKey);
        if (model != null) {
            model.setMAdInterstitialAd(null);
        }
        Function5 onAdEvent = AdState.onAdEvent;
        model = (InterstitialAdDataModel) adModelMap.get(this.adKey);
        String eventName;
        if (model == null || (eventName = model.getEventName()) == null) {
            eventName = "";
        }
        model = (InterstitialAdDataModel) adModelMap.get(this.adKey);
        // Only this show event fills the fifth argument, with the error code as text; for example,
        // code 1 is sent as "1".
        onAdEvent.invoke(eventName, InterstitialAdManager.failToShowEvent, this.adUnitId, model != null ? model.getOldActName() : null, String.valueOf(adError.getCode()));
        // Same reload rule as on dismissal: a load is requested only when both flags are false.
        if (!this.isReloadSkipped) {
            if (!this.isAutoLoad) {
                InterstitialAdManager.loadInterstitialAd(this.activity, this.adUnitId, this.adKey, this.isAutoLoad, this.showAfterLoad, true, this.adListener);
            }
        }
        model = (InterstitialAdDataModel) adModelMap.get(this.adKey);
        if (model != null) {
            model.setOldActName(null);
        }
        AdConfig.loggingEnabled = true;
        this.adListener.adFinished();
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        Function5 onAdEvent = AdState.onAdEvent;
        LinkedHashMap adModelMap = InterstitialAdManager.adModelMap;
        InterstitialAdDataModel model = (InterstitialAdDataModel) adModelMap.get(this.adKey);
        String eventName;
        if (model == null || (eventName = model.getEventName()) == null) {
            eventName = "";
        }
        model = (InterstitialAdDataModel) adModelMap.get(this.adKey);
        // An impression only reports the event, with no change to the model.
        onAdEvent.invoke(eventName, InterstitialAdManager.impressionEvent, this.adUnitId, model != null ? model.getOldActName() : null, null);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // The app-open ad stays blocked until this ad is dismissed or fails to show.
        AdConfig.loggingEnabled = false;
        LinkedHashMap adModelMap = InterstitialAdManager.adModelMap;
        InterstitialAdDataModel model = (InterstitialAdDataModel) adModelMap.get(this.adKey);
        if (model != null) {
            // Status 3 marks the ad as on screen and is set before the show event is reported.
            model.setAdStatus(3);
        }
        Function5 onAdEvent = AdState.onAdEvent;
        model = (InterstitialAdDataModel) adModelMap.get(this.adKey);
        String eventName;
        if (model == null || (eventName = model.getEventName()) == null) {
            eventName = "";
        }
        model = (InterstitialAdDataModel) adModelMap.get(this.adKey);
        onAdEvent.invoke(eventName, InterstitialAdManager.showEvent, this.adUnitId, model != null ? model.getOldActName() : null, null);
    }
}
