/*
 * Provider that builds a new CoroutineSuspendState on every get call, using three other providers:
 * a config store, a layout inflater and a message handler. Nothing is cached here, so each call
 * asks all three providers again and passes their results to the constructor in that order.
 */
package sms.app.messages.app.message.box.message.me.factory;

import android.view.LayoutInflater;

import sms.app.messages.app.message.box.message.me.handler.MessageHandler;
import sms.app.messages.app.message.box.message.me.provider.Provider;
import sms.app.messages.app.message.box.message.me.injection.ConfigStore;

public final class MessageComponentFactory implements Provider {
    private final Provider configProvider;
    private final Provider inflaterProvider;
    private final Provider messageProvider;

    public MessageComponentFactory(Provider configProvider, Provider inflaterProvider, Provider messageProvider) {
        this.configProvider = configProvider;
        this.inflaterProvider = inflaterProvider;
        this.messageProvider = messageProvider;
    }

    @Override
    public final Object get() {
        // Each provider's result is cast to the type the constructor expects, so a provider that
        // returns the wrong type fails here with ClassCastException.
        ConfigStore config = (ConfigStore) this.configProvider.get();
        LayoutInflater inflater = (LayoutInflater) this.inflaterProvider.get();
        MessageHandler message = (MessageHandler) this.messageProvider.get();
        return new CoroutineSuspendState(config, inflater, message);
    }
}
