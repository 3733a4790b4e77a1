/*
 * Listener event carrying an owner, a window index and a position fixed at construction. Kind 0
 * only checks the listener type. Any other kind casts the listener to ExtendedPlayerListener and
 * passes the three values to onEvent, so those listeners must implement that subtype.
 */
package sms.app.messages.app.message.box.message.me.player;

import sms.app.messages.app.message.box.message.me.events.ListenerEvent;

public final class ParametricInvoker implements ListenerEvent {
    public final int kind;
    public final EventOwner owner;
    public final int windowIndex;
    public final long positionUs;

    public ParametricInvoker(EventOwner owner, int windowIndex, long positionUs, long longValue, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlayerListener) obj).getClass();
                return;
            default:
                ((ExtendedPlayerListener) ((PlayerListener) obj)).onEvent(this.owner, this.windowIndex, this.positionUs);
                return;
        }
    }
}
