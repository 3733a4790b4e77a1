/*
 * Receives load results for AppOpenAdManager2's splash app-open ad. On success it stores the ad on
 * the holder, clears isLoading, records the load time, reports a load event, attaches a paid-event
 * TaskDispatcher and tells the listener adLoaded. On failure it clears isLoading, reports the
 * error code, and then either retries through the holder or tells the listener adFailed. The
 * listener may be null, and every notification checks for that.
 */
package sms.app.messages.app.message.box.message.me.appopen;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;

import java.util.Date;

import sms.app.messages.app.message.box.message.me.ads5.AdState;
import sms.app.messages.app.message.box.message.me.scheduling2.TaskDispatcher;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager2 holder;

    public final String adKey;
    public final Activity activity;
    public final AdFinishListener listener;
    public final boolean reload;

    public AppOpenLoadCallback(Activity activity, AppOpenAdManager2 appOpenAdManager2, AdFinishListener adFinishListener, String adKey, boolean reload) {
        this.holder = appOpenAdManager2;
        this.adKey = adKey;
        this.activity = activity;
        this.listener = adFinishListener;
        this.reload = reload;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Cleared before any retry, so loadSplashOpenAd sees the holder as idle when it is called
        // again.
        this.holder.isLoading = false;
        final String message = "app_open_splash :  onAdFailedToLoad: " + loadAdError.getMessage();
        if (AdState.enabled) {
            Log.d("AdLibrary", message);
        }

        AdState.onAdEvent.invoke("ads_appopen_spl", ((AppOpenAdManager2) this.holder).failToLoadEvent, (String) this.adKey, (String) null, String.valueOf(loadAdError.getCode()));
        // A retry happens only when AdState.bannerEnabled and this callback's reload flag are both
        // true, and it passes false to loadSplashOpenAd. When a retry happens, the listener hears
        // nothing about this failure.
        if (AdState.bannerEnabled && this.reload) {
            ((AppOpenAdManager2) this.holder).loadSplashOpenAd(this.activity, this.adKey, false, this.listener);
        } else if (this.listener != null) {
            this.listener.adFailed();
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        this.holder.appOpenAd = appOpenAd;
        this.holder.isLoading = false;
        // Wall-clock milliseconds at the moment of loading, kept on the holder beside the ad.
        this.holder.loadTimeMillis = new Date().getTime();
        AdState.onAdEvent.invoke("ads_appopen_spl", ((AppOpenAdManager2) this.holder).loadEvent, (String) this.adKey, (String) null, null);
        // The ad is read back from the holder, which was just set to the loaded ad, so the paid
        // listener is attached to the stored instance.
        AppOpenAd appOpenAd2 = this.holder.appOpenAd;
        Activity activity = this.activity;
        appOpenAd2.setOnPaidEventListener(new TaskDispatcher("ads_appopen_spl", activity, appOpenAd2, 11));
        // The listener is told only after the ad, the flags and the time are stored, so it can
        // show the ad straight away.
        if (this.listener != null) {
            this.listener.adLoaded();
        }
        if (AdState.enabled) {
            Log.d("AdLibrary", (String) "app_open_splash :  onAdLoaded.");
        }

    }
}
