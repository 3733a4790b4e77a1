/*
 * Waits up to ten seconds for NativeAdLoader2's shared static nativeAd to appear, then shows it in
 * the given NativeAdLayout. Each tick checks the static field and finishes early once it is set.
 * onFinish cancels and clears the shared NativeAdLoader2.timer. If an ad has arrived, it releases
 * the view, notifies the finish listener and populates the view with the ad. If no ad arrived, it
 * starts NativeAdLoader2.preloadNativeAd again with the stored screen name, event name and retry
 * flag.
 */
package sms.app.messages.app.message.box.message.me.nativeads;

import android.app.Activity;
import android.os.CountDownTimer;

import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener;

public final class AdLoadTimer extends CountDownTimer {
    public final NativeAdLayout adView;
    public final AdFinishListener finishListener;
    public final Activity activity;

    public final String actName;

    public final boolean retryOnFail;

    public final String eventName;

    public AdLoadTimer(NativeAdLayout adView, AdFinishListener finishListener, Activity activity, String actName, boolean retryOnFail, String eventName) {
        // The timer runs for 10000 ms with 2000 ms ticks. CountDownTimer ticks once at start, so
        // the ad is checked roughly five times before onFinish runs on its own.
        super(10000L, 2000L);
        this.adView = adView;
        this.finishListener = finishListener;
        this.activity = activity;
        this.actName = actName;
        this.retryOnFail = retryOnFail;
        this.eventName = eventName;
    }

    @Override
    public void onFinish() {
        CountDownTimer timer = NativeAdLoader2.timer;
        if (timer != null) {
            timer.cancel();
        }
        NativeAdLoader2.timer = null;
        if (NativeAdLoader2.nativeAd != null) {
            adView.release();
            if (finishListener != null) {
                finishListener.adLoaded();
            }
            NativeAd nativeAd = NativeAdLoader2.nativeAd;
            if (nativeAd != null) {
                NativeAdUtils.populateNativeAdView(activity, nativeAd, adView);
            }
        } else {
            NativeAdLoader2.preloadNativeAd(activity, actName, eventName, retryOnFail, null);
        }
    }

    // Finishes early as soon as the preloaded ad is available
    @Override
    public void onTick(long l) {
        if (NativeAdLoader2.nativeAd != null) {
            onFinish();
        }
    }

}
