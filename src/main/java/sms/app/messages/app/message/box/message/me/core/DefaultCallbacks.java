/*
 * A one-argument callback that unboxes its value as a Number, ignores it and returns Unit.
 * INSTANCE and NOTIFICATION_CALLBACK refer to one shared object.
 */
package sms.app.messages.app.message.box.message.me.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DefaultCallbacks extends Lambda implements Function1 {
    public static final DefaultCallbacks INSTANCE = new DefaultCallbacks(1);
    public static final DefaultCallbacks NOTIFICATION_CALLBACK = INSTANCE;
    
    public DefaultCallbacks(int arity) {
        super(arity);
    }
    
    @Override
    public final Object invoke(Object value) {
        ((Number) value).longValue();
        return Unit.INSTANCE;
    }
}
