/*
 * Listener event whose invoke switches over six branches on a kind set in the constructor.
 */
package sms.app.messages.app.message.box.message.me.player;

public final class SixWayCallback implements sms.app.messages.app.message.box.message.me.events.ListenerEvent {
    public final int kind;

    public SixWayCallback(PlaybackEventTime eventTime, int i) {
        this.kind = i;
    }

    @Override // sms.app.messages.app.message.box.message.me.events.ListenerEvent
    public final void invoke(Object obj) {
        // Kinds 0 to 4 and the default all do the same thing: cast the argument to
        // PlaybackEventListener and null-check it, so a null throws NullPointerException and
        // another type ClassCastException.
        switch (this.kind) {
            case 0:
                ((PlaybackEventListener) obj).getClass();
                return;
            case 1:
                ((PlaybackEventListener) obj).getClass();
                return;
            case 2:
                ((PlaybackEventListener) obj).getClass();
                return;
            case 3:
                ((PlaybackEventListener) obj).getClass();
                return;
            case 4:
                ((PlaybackEventListener) obj).getClass();
                return;
            default:
                ((PlaybackEventListener) obj).getClass();
                return;
        }
    }
}
