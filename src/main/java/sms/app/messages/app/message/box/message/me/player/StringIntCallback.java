/*
 * Listener event built from a string and a kind; invoke switches on the kind.
 */
package sms.app.messages.app.message.box.message.me.player;

public final class StringIntCallback implements sms.app.messages.app.message.box.message.me.events.ListenerEvent {
    public final int kind;

    public StringIntCallback(PlaybackEventTime eventTime, String str, int i) {
        this.kind = i;
    }

    @Override // sms.app.messages.app.message.box.message.me.events.ListenerEvent
    public final void invoke(Object obj) {
        // Both branches only cast and null-check the listener, throwing on null or on a
        // non-listener argument.
        switch (this.kind) {
            case 0:
                ((PlaybackEventListener) obj).getClass();
                return;
            default:
                ((PlaybackEventListener) obj).getClass();
                return;
        }
    }
}
