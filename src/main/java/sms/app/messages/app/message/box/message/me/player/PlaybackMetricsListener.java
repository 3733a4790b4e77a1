package sms.app.messages.app.message.box.message.me.player;

import sms.app.messages.app.message.box.message.me.interstitial.InterstitialHelper;
import sms.app.messages.app.message.box.message.me.player2.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.source.LoadData;

/**
 * A playback listener that also collects metrics: load failures, discontinuities and the decoder
 * and video changes reported during playback.
 */
public interface PlaybackMetricsListener extends PlaybackEventListener {

    void onLoadFailed(LoadData loadData);

    void onDiscontinuity(int reason);

    void onLauncherReported(CoroutineLauncher launcher);

    void onHelperChanged(InterstitialHelper helper);
}
