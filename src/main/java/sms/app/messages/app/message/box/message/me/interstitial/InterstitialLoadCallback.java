/*
 * Receives the result of one interstitial load and writes it into the model that
 * InterstitialAdManager.adModelMap holds under adKey. A success stores the ad and its status,
 * attaches a paid-event listener, reports a load event, tells the listener adLoaded and records
 * the unit id as oldActName, which later full-screen events report. A failure clears the ad,
 * reports the error code, and either retries through InterstitialAdManager.loadInterstitialAd or
 * tells the listener adFailed. When showAfterLoad is set, the shared lastLoadTimeMillis is turned
 * into a load duration around the adLoaded call.
 */
package sms.app.messages.app.message.box.message.me.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;
import com.selrabex.common.utilities.ads.all_ads.interstitial.InterstitialAdDataModel;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function5;

import sms.app.messages.app.message.box.message.me.ads5.AdState;
import sms.app.messages.app.message.box.message.me.scheduling2.TaskDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final AdFinishListener adListener;
    public final String adKey;
    public final String adUnitId;
    public final boolean isAutoLoad;
    /**
     * Read only on a failed load, together with AdState.bannerEnabled and isAutoLoad, to decide
     * whether to retry.
     */
    public final boolean isRetryAllowed;
    public final boolean showAfterLoad;

    public InterstitialLoadCallback(Activity context, String adKey, String adUnitId, boolean isRetryAllowed, boolean isAutoLoad, boolean showAfterLoad, AdFinishListener adFinishListener) {
        this.adKey = adKey;
        this.adUnitId = adUnitId;
        this.isRetryAllowed = isRetryAllowed;
        this.isAutoLoad = isAutoLoad;
        this.activity = context;
        this.showAfterLoad = showAfterLoad;
        this.adListener = adFinishListener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        LinkedHashMap adModelMap = InterstitialAdManager.adModelMap;
        String str = this.adKey;
        InterstitialAdDataModel model = (InterstitialAdDataModel) adModelMap.get(str);
        if (model != null) {
            // Status 2 marks the failed load, and loading is cleared and the ad dropped so the
            // model holds no usable ad.
            model.setAdStatus(2);
        }
        model = (InterstitialAdDataModel) adModelMap.get(str);
        if (model != null) {
            model.setAdLoading(false);
        }
        model = (InterstitialAdDataModel) adModelMap.get(str);
        if (model != null) {
            model.setMAdInterstitialAd(null);
        }
        Function5 onAdEvent = AdState.onAdEvent;
        model = (InterstitialAdDataModel) adModelMap.get(str);
        String eventName;
        if (model == null || (eventName = model.getEventName()) == null) {
            eventName = "";
        }
        model = (InterstitialAdDataModel) adModelMap.get(str);
        // The failure is reported before any retry starts, so each failed attempt sends its own
        // fail event with its error code.
        onAdEvent.invoke(eventName, InterstitialAdManager.failToLoadEvent, this.adUnitId, model != null ? model.getOldActName() : null, String.valueOf(loadAdError.getCode()));
        // A retry needs all three flags: the back id enabled (AdState.bannerEnabled), retry allowed
        // and auto-load. Otherwise the listener, if there is one, gets adFailed.
        if (!AdState.bannerEnabled || !this.isRetryAllowed || !this.isAutoLoad) {
            AdFinishListener adFinishListener = this.adListener;
            if (adFinishListener != null) {
                adFinishListener.adFailed();
            }
        } else {
            // The retry passes on the same listener and sends no adFailed for this attempt; the
            // retry's own callback decides what the listener hears.
            InterstitialAdManager.loadInterstitialAd(this.activity, this.adUnitId, str, this.showAfterLoad, true, false, this.adListener);
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "p0");
        super.onAdLoaded(interstitialAd);
        // lastLoadTimeMillis is expected to hold the load's start time here; for example, a start
        // of 1000 and a current time of 3500 leave 2500.
        if (this.showAfterLoad && InterstitialAdManager.lastLoadTimeMillis != null) {
            // Replace the stored load start time with the time the load took.
            long currentTimeMillis = System.currentTimeMillis();
            Long l = InterstitialAdManager.lastLoadTimeMillis;
            Intrinsics.checkNotNull(l);
            InterstitialAdManager.lastLoadTimeMillis = Long.valueOf(currentTimeMillis - l.longValue());
        }
        LinkedHashMap adModelMap = InterstitialAdManager.adModelMap;
        String str = this.adKey;
        InterstitialAdDataModel model = (InterstitialAdDataModel) adModelMap.get(str);
        if (model != null) {
            // Status 1 marks a loaded ad, and the ad itself is stored before the listener is told.
            model.setAdStatus(1);
        }
        model = (InterstitialAdDataModel) adModelMap.get(str);
        if (model != null) {
            model.setAdLoading(false);
        }
        model = (InterstitialAdDataModel) adModelMap.get(str);
        if (model != null) {
            model.setMAdInterstitialAd(interstitialAd);
        }
        Function5 onAdEvent = AdState.onAdEvent;
        model = (InterstitialAdDataModel) adModelMap.get(str);
        String loadEventName;
        if (model == null || (loadEventName = model.getEventName()) == null) {
            loadEventName = "";
        }
        model = (InterstitialAdDataModel) adModelMap.get(str);
        // This load event still reports the oldActName left from before, because the unit id is
        // written only near the end of this method.
        onAdEvent.invoke(loadEventName, InterstitialAdManager.loadEvent, this.adUnitId, model != null ? model.getOldActName() : null, null);
        String eventName = "";
        model = (InterstitialAdDataModel) adModelMap.get(str);
        if (model != null) {
            String modelEventName = model.getEventName();
            if (modelEventName != null) {
                eventName = modelEventName;
            }
        }
        InterstitialAd storedAd = null;
        model = (InterstitialAdDataModel) adModelMap.get(str);
        if (model != null) {
            storedAd = model.getMAdInterstitialAd();
        }
        // The ad is read back from the model rather than taken from the parameter, so a load for a
        // key with no model entry fails this check and throws.
        Intrinsics.checkNotNull(storedAd);
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Paid events of the ad go to a TaskDispatcher built with the event name, the activity and
        // the ad.
        storedAd.setOnPaidEventListener(new TaskDispatcher(eventName, activity, storedAd, 12));
        AdFinishListener adFinishListener = this.adListener;
        if (adFinishListener != null) {
            // adLoaded runs between the duration update above and the reset below, so it is the
            // only point where the load duration can be read from lastLoadTimeMillis.
            adFinishListener.adLoaded();
        }
        model = (InterstitialAdDataModel) adModelMap.get(str);
        if (model != null) {
            model.setOldActName(this.adUnitId);
        }
        if (this.showAfterLoad) {
            // Reset to 0 once the listener has run, and only for loads that set showAfterLoad.
            InterstitialAdManager.lastLoadTimeMillis = 0L;
        }
    }
}
