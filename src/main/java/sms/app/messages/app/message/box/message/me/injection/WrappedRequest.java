package sms.app.messages.app.message.box.message.me.injection;

import com.bumptech.glide.RequestManager;

/**
 * Loads images through the Glide request manager it was made with.
 */
public final class WrappedRequest {
    private final RequestManager requestManager;

    public WrappedRequest(RequestManager requestManager) {
        this.requestManager = requestManager;
    }
}
