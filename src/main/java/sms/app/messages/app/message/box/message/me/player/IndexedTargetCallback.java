/*
 * Listener event holding a kind and a coroutine launcher; invoke hands the launcher to
 * onLauncherReported unless kind is 0.
 */
package sms.app.messages.app.message.box.message.me.player;

import sms.app.messages.app.message.box.message.me.player2.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.player2.DefaultCoroutineLauncher;

public final class IndexedTargetCallback implements sms.app.messages.app.message.box.message.me.events.ListenerEvent {
    public final int kind;
    /**
     * Passed as-is to onLauncherReported.
     */
    public final CoroutineLauncher target;

    public IndexedTargetCallback(PlaybackEventTime eventTime, DefaultCoroutineLauncher launcher, int i) {
        this.kind = i;
        this.target = launcher;
    }

    @Override // sms.app.messages.app.message.box.message.me.events.ListenerEvent
    public final void invoke(Object obj) {
        // Kind 0 only null-checks the listener; any other kind needs a PlaybackMetricsListener,
        // else the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((PlaybackEventListener) obj).getClass();
                return;
            default:
                ((PlaybackMetricsListener) ((PlaybackEventListener) obj)).onLauncherReported(this.target);
                return;
        }
    }
}
