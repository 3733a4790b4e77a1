/*
 * Listener event carrying an InterstitialHelper; only kind 1 delivers it, through onHelperChanged
 * on a PlaybackMetricsListener.
 */
package sms.app.messages.app.message.box.message.me.player;

import sms.app.messages.app.message.box.message.me.interstitial.InterstitialHelper;

public final class ModelTargetCallback implements sms.app.messages.app.message.box.message.me.events.ListenerEvent {
    public final int kind;
    /**
     * Reaches listeners only when kind is 1.
     */
    public final InterstitialHelper target;

    public ModelTargetCallback(PlaybackEventTime eventTime, InterstitialHelper interstitialHelper, int i) {
        this.kind = i;
        this.target = interstitialHelper;
    }

    @Override // sms.app.messages.app.message.box.message.me.events.ListenerEvent
    public final void invoke(Object obj) {
        // Kinds 0, 2 and the default only cast and null-check the listener; kind 1 additionally
        // requires a PlaybackMetricsListener, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((PlaybackEventListener) obj).getClass();
                return;
            case 1:
                ((PlaybackMetricsListener) ((PlaybackEventListener) obj)).onHelperChanged(this.target);
                return;
            case 2:
                ((PlaybackEventListener) obj).getClass();
                return;
            default:
                ((PlaybackEventListener) obj).getClass();
                return;
        }
    }
}
