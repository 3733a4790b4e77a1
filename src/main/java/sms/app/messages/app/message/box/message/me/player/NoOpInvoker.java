/*
 * Listener event whose invoke only casts to PlayerListener and calls getClass, rejecting null or
 * wrongly typed listeners without notifying them.
 */
package sms.app.messages.app.message.box.message.me.player;

import sms.app.messages.app.message.box.message.me.codec.CodecListener;
import sms.app.messages.app.message.box.message.me.events.ListenerEvent;
import sms.app.messages.app.message.box.message.me.source.SourceListener;

public final class NoOpInvoker implements ListenerEvent, SourceListener, CodecListener {
    @Override
    public void invoke(Object obj) {
        ((PlayerListener) obj).getClass();
    }
}
