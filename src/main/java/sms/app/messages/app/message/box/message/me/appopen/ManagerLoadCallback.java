/*
 * Receives load results for the library AppOpenAdManager. A success stores the ad, clears
 * isLoadingAd, records loadTime, logs, reports a LOAD event and attaches a paid-event
 * TaskDispatcher named by ADS_APPOPEN. A failure logs, reports FAIL_TO_LOAD with the error code,
 * and then either retries through loadOpenAd or stops loading. Unlike AppOpenLoadCallback, it
 * notifies no listener.
 */
package sms.app.messages.app.message.box.message.me.appopen;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager;

import java.util.Date;

import sms.app.messages.app.message.box.message.me.adevents.AdConfig;
import sms.app.messages.app.message.box.message.me.ads5.AdState;
import sms.app.messages.app.message.box.message.me.scheduling2.TaskDispatcher;

public final class ManagerLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;
    public final Activity activity;
    public final boolean reload;


    public ManagerLoadCallback(AppOpenAdManager appOpenAdManager, Activity activity, boolean reload) {
        this.manager = appOpenAdManager;
        this.activity = activity;
        this.reload = reload;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        final String message = this.manager.TAG + " onAdFailedToLoad: " + loadAdError.getMessage();
        if (AdState.enabled) {
            Log.d("AdLibrary", message);
        }
        AdConfig.eventHandler.invoke(this.manager.ADS_APPOPEN, this.manager.FAIL_TO_LOAD, this.activity, String.valueOf(loadAdError.getCode()));

        // When retrying, isLoadingAd stays true because another load is in flight; it is cleared
        // only when the callback gives up. The retry passes false to loadOpenAd.
        if (!AdState.bannerEnabled || !this.reload) {
            this.manager.isLoadingAd = false;
            return;
        }
        this.manager.loadOpenAd(this.activity, false);
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        // The ad is stored before isLoadingAd is cleared, so a reader never sees an idle manager
        // without the fresh ad.
        this.manager.appOpenAd = appOpenAd;
        this.manager.isLoadingAd = false;
        this.manager.loadTime = new Date().getTime();
        final String message = this.manager.TAG + " onAdLoaded.";
        if (AdState.enabled) {
            Log.d("AdLibrary", message);
        }

        AdConfig.eventHandler.invoke(this.manager.ADS_APPOPEN, this.manager.LOAD, this.activity, null);
        String adName = this.manager.ADS_APPOPEN;
        // Reading the ad back from the manager gives the just-stored instance, which receives the
        // paid listener.
        AppOpenAd appOpenAd2 = this.manager.appOpenAd;
        Activity activity = this.activity;
        appOpenAd2.setOnPaidEventListener(new TaskDispatcher(adName, activity, appOpenAd2, 11));
    }
}
