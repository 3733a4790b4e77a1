/*
 * Listener event whose invoke branches on a kind number fixed in the constructor.
 */
package sms.app.messages.app.message.box.message.me.player;

public final class ExceptionCallback implements sms.app.messages.app.message.box.message.me.events.ListenerEvent {
    public final int kind;

    public ExceptionCallback(PlaybackEventTime eventTime, Exception exc, int i) {
        this.kind = i;
    }

    @Override // sms.app.messages.app.message.box.message.me.events.ListenerEvent
    public final void invoke(Object obj) {
        // Each branch casts the listener and null-checks it, then returns; a non-listener argument
        // throws ClassCastException and a null one NullPointerException.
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
            default:
                ((PlaybackEventListener) obj).getClass();
                return;
        }
    }
}
