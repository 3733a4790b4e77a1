/*
 * Adapts three listener interfaces onto one EventDispatcher. Each callback passes its argument,
 * together with the stored dispatcher, to a matching static EventDispatcher method, so the
 * dispatcher alone decides what happens next.
 */
package sms.app.messages.app.message.box.message.me.listeners;

import android.os.Bundle;

import sms.app.messages.app.message.box.message.me.callbacks.BundleListener;
import sms.app.messages.app.message.box.message.me.session.SessionEvent;
import sms.app.messages.app.message.box.message.me.events.EventListener;
import sms.app.messages.app.message.box.message.me.events.BaseEvent;
import sms.app.messages.app.message.box.message.me.properties.UserPropertyListener;
import sms.app.messages.app.message.box.message.me.properties.PropertyEvent;

public final class CallbackForwarder implements EventListener, BundleListener, UserPropertyListener {
    public final EventDispatcher dispatcher;

    public CallbackForwarder(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onEvent(BaseEvent event) {
        // The cast assumes every event reaching this listener is a SessionEvent, so any other
        // BaseEvent throws ClassCastException before dispatch.
        EventDispatcher.dispatchSessionEvent(dispatcher, (SessionEvent) event);
    }

    @Override
    public final void onBundle(Bundle bundle) {
        EventDispatcher.dispatchBundle(dispatcher, bundle);
    }

    @Override
    public final void onPropertyEvent(PropertyEvent event) {
        EventDispatcher.dispatchPropertyEvent(dispatcher, event);
    }
}
