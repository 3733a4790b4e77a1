/*
 * Keeps a DestroyCallback typed only as a Kotlin Function1, so holders can invoke it without
 * knowing its concrete class.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.callbacks.DestroyCallback;

public final class CallbackHolder {
    public final Function1 callback;

    public CallbackHolder(DestroyCallback destroyCallback) {
        this.callback = destroyCallback;
    }
}
