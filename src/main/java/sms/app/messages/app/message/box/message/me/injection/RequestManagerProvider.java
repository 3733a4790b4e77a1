/*
 * Provider that, on each get, takes a RequestManager from the inner provider and returns it
 * wrapped in a new WrappedRequest.
 */
package sms.app.messages.app.message.box.message.me.injection;

import com.bumptech.glide.RequestManager;
import sms.app.messages.app.message.box.message.me.provider.Provider;

public final class RequestManagerProvider implements Provider {
    private final Provider requestManagerProvider;

    public RequestManagerProvider(Provider requestManagerProvider) {
        this.requestManagerProvider = requestManagerProvider;
    }

    @Override
    public final Object get() {
        // Throws ClassCastException if the inner provider returns anything other than a
        // RequestManager.
        RequestManager requestManager = (RequestManager) this.requestManagerProvider.get();
        return new WrappedRequest(requestManager);
    }
}
