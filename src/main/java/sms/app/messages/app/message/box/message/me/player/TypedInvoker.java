/*
 * Listener event whose kind comes from the constructor used: the (owner, int, long) form sets 1
 * and the (owner, long, int) form sets 0. Both branches of invoke only cast to PlayerListener and
 * call getClass.
 */
package sms.app.messages.app.message.box.message.me.player;

import sms.app.messages.app.message.box.message.me.events.ListenerEvent;

public final class TypedInvoker implements ListenerEvent {
    public final int kind;

    public TypedInvoker(EventOwner owner, int i, long j) {
        this.kind = 1;
    }

    @Override // ListenerEvent
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlayerListener) obj).getClass();
                return;
            default:
                ((PlayerListener) obj).getClass();
                return;
        }

    }

    public TypedInvoker(EventOwner owner, long j, int i) {
        this.kind = 0;
    }
}
