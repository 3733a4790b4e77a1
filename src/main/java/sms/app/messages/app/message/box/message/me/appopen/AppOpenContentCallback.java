/*
 * Handles full-screen events for app-open ads on behalf of two managers, chosen by mode. Mode 0
 * serves the library AppOpenAdManager with an Activity; mode 1 serves AppOpenAdManager2 with an ad
 * key string. Each callback reports an event through AdConfig.eventHandler (mode 0) or
 * AdState.onAdEvent (mode 1), and logs under "AdLibrary" only while AdState.enabled. On dismissal
 * or failure, each callback clears the manager's cached ad as described below and notifies the
 * stored listener. Mode 0 also asks the manager to load a replacement; mode 1 never reloads here.
 */
package sms.app.messages.app.message.box.message.me.appopen;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;

import sms.app.messages.app.message.box.message.me.adevents.AdConfig;
import sms.app.messages.app.message.box.message.me.ads5.AdState;

public final class AppOpenContentCallback extends FullScreenContentCallback {
    // Mode 0: owner is an AppOpenAdManager and target an Activity.
    // Mode 1: owner is an AppOpenAdManager2 and target the ad unit key.
    public final int mode;
    /**
     * Held as Object so one field serves both modes; every method casts owner and target by mode,
     * and each constructor pairs matching types so those casts succeed.
     */
    public final Object owner;
    public final AdFinishListener listener;
    public final Object target;


    public AppOpenContentCallback(AppOpenAdManager appOpenAdManager, AdFinishListener adFinishListener, Activity activity) {
        this.mode = 0;
        this.owner = appOpenAdManager;
        this.listener = adFinishListener;
        this.target = activity;
    }

    public AppOpenContentCallback(AppOpenAdManager2 appOpenAdManager2, String adKey, AdFinishListener adFinishListener) {
        this.mode = 1;
        this.owner = appOpenAdManager2;
        this.target = adKey;
        this.listener = adFinishListener;
    }

    @Override
    public final void onAdClicked() {

        // Only the constructors set mode, to 0 or 1, so the default branch is always mode 1.
        switch (this.mode) {
            case 0:
                super.onAdClicked();
                AdConfig.eventHandler.invoke(((AppOpenAdManager) this.owner).ADS_APPOPEN, ((AppOpenAdManager) this.owner).CLICK, (Activity) this.target, null);
                break;
            default:
                super.onAdClicked();
                AdState.onAdEvent.invoke("ads_appopen_spl", ((AppOpenAdManager2) this.owner).clickEvent, (String) this.target, (String) null, null);
                break;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        switch (this.mode) {
            // The ad is nulled and the showing flag dropped before the listener hears adFinished,
            // so the manager is idle by then. loadOpenAd is called last to fetch a replacement for
            // the next show.
            case 0:
                ((AppOpenAdManager) this.owner).appOpenAd = null;
                ((AppOpenAdManager) this.owner).setShowingAd(false);
                final String message = ((AppOpenAdManager) this.owner).TAG + " onAdDismissedFullScreenContent.";
                if (AdState.enabled) {
                    Log.d("AdLibrary", message);
                }

                this.listener.adFinished();
                AdConfig.eventHandler.invoke(((AppOpenAdManager) this.owner).ADS_APPOPEN, ((AppOpenAdManager) this.owner).DISMISS, (Activity) this.target, null);

                ((AppOpenAdManager) this.owner).loadOpenAd((Activity) this.target);
                break;
            // Mode 1 clears its ad but starts no reload, and it reports the dismiss event before
            // telling the listener.
            default:
                ((AppOpenAdManager2) this.owner).appOpenAd = null;
                if (AdState.enabled) {
                    Log.d("AdLibrary", (String) "app_open_splash :  onAdDismissedFullScreenContent.");
                }
                AdState.onAdEvent.invoke("ads_appopen_spl", ((AppOpenAdManager2) this.owner).dismissEvent, (String) this.target, (String) null, null);
                this.listener.adFinished();
                break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {

        switch (this.mode) {
            case 0:
                ((AppOpenAdManager) this.owner).setShowingAd(false);
                // The error message goes only to the log; the event receives the numeric code as a
                // string, for example "3".
                final String message = ((AppOpenAdManager) this.owner).TAG + " onAdFailedToShowFullScreenContent: " + adError.getMessage();
                if (AdState.enabled) {
                    Log.d("AdLibrary", message);
                }

                this.listener.adLoaded();
                AdConfig.eventHandler.invoke(((AppOpenAdManager) this.owner).ADS_APPOPEN, ((AppOpenAdManager) this.owner).FAIL_TO_SHOW, (Activity) this.target, String.valueOf(adError.getCode()));

                // For code 3 the current ad is kept and no reload is requested. For any other code
                // the ad is discarded and loadOpenAd fetches a new one.
                if (adError.getCode() != 3) {
                    ((AppOpenAdManager) this.owner).appOpenAd = null;
                    ((AppOpenAdManager) this.owner).loadOpenAd((Activity) this.target);
                    break;
                }
                break;
            default:
                // Mode 1 follows the same rule and keeps the ad only for code 3, but never
                // reloads. The listener always gets adFinished, so the splash flow continues after
                // any failure.
                if (adError.getCode() != 3) {
                    ((AppOpenAdManager2) this.owner).appOpenAd = null;
                }
                final String splashMessage = "app_open_splash :  onAdFailedToShowFullScreenContent: " + adError.getMessage();
                if (AdState.enabled) {
                    Log.d("AdLibrary", splashMessage);
                }

                AdState.onAdEvent.invoke("ads_appopen_spl", ((AppOpenAdManager2) this.owner).failToShowEvent, (String) this.target, (String) null, String.valueOf(adError.getCode()));
                this.listener.adFinished();
                break;
        }
    }

    @Override
    public final void onAdImpression() {

        // Impressions change no state; both modes only chain to the superclass and report an
        // event.
        switch (this.mode) {
            case 0:
                super.onAdImpression();
                AdConfig.eventHandler.invoke(((AppOpenAdManager) this.owner).ADS_APPOPEN, ((AppOpenAdManager) this.owner).IMPRESSION, (Activity) this.target, null);
                break;
            default:
                super.onAdImpression();
                AdState.onAdEvent.invoke("ads_appopen_spl", ((AppOpenAdManager2) this.owner).impressionEvent, (String) this.target, (String) null, null);
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {

        // Showing changes no manager state here; the showing flag is cleared only by the dismiss
        // and fail-to-show handlers.
        switch (this.mode) {
            case 0:
                final String message = ((AppOpenAdManager) this.owner).TAG + " onAdShowedFullScreenContent.";
                if (AdState.enabled) {
                    Log.d("AdLibrary", message);
                }

                AdConfig.eventHandler.invoke(((AppOpenAdManager) this.owner).ADS_APPOPEN, ((AppOpenAdManager) this.owner).SHOW, (Activity) this.target, null);
                break;
            default:
                AdState.onAdEvent.invoke("ads_appopen_spl", ((AppOpenAdManager2) this.owner).showEvent, (String) this.target, (String) null, null);
                if (AdState.enabled) {
                    Log.d("AdLibrary", (String) "app_open_splash :  onAdShowedFullScreenContent.");
                }
                break;
        }
    }
}
