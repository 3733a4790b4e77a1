/*
 * Provider whose get builds and returns a new ObjectInstance on every call.
 */
package sms.app.messages.app.message.box.message.me.injection;

import sms.app.messages.app.message.box.message.me.provider.Provider;

public final class ObjectFactory implements Provider {
    @Override
    public final Object get() {
        return new ObjectInstance();
    }
}
