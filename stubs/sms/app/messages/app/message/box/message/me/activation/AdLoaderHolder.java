// Stand-in for the Facebook Audience Network initializer, which the app carries under its own
// package (the Facebook SDK is not served; see README, stubs/). Initializing records that it was
// asked; no ad network is reached and the listener is never called.
package sms.app.messages.app.message.box.message.me.activation;

import android.content.Context;

public final class AdLoaderHolder {
    public static final AdLoaderHolder instance = new AdLoaderHolder();

    private volatile boolean initialized;

    public void initialize(Context context, Object listener) {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
