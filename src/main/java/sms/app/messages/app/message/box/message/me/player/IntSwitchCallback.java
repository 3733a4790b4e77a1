/*
 * Listener event whose invoke switches on the last constructor argument, kept as kind.
 */
package sms.app.messages.app.message.box.message.me.player;

public final class IntSwitchCallback implements sms.app.messages.app.message.box.message.me.events.ListenerEvent {
    public final int kind;

    public IntSwitchCallback(PlaybackEventTime eventTime, boolean z, int i, int i2) {
        this.kind = i2;
    }

    @Override // sms.app.messages.app.message.box.message.me.events.ListenerEvent
    public final void invoke(Object obj) {
        // All three branches just cast and null-check the listener; a null argument throws
        // NullPointerException.
        switch (this.kind) {
            case 0:
                ((PlaybackEventListener) obj).getClass();
                return;
            case 1:
                ((PlaybackEventListener) obj).getClass();
                return;
            default:
                ((PlaybackEventListener) obj).getClass();
                return;
        }
    }
}
