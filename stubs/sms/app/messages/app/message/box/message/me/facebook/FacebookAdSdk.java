// Stand-in for the Facebook SDK's entry point, which the app carries under its own package (the
// Facebook SDK is not served; see README, stubs/). It keeps the settings it is given; no Facebook
// service is reached and no application context is registered with it, so the app's activation
// step stops where it asks for one.
package sms.app.messages.app.message.box.message.me.facebook;

import android.content.Context;

public final class FacebookAdSdk {
    private static volatile String applicationId;
    private static volatile String clientToken;
    private static volatile boolean initialized;
    private static volatile boolean fullyInitialized;
    private static volatile boolean debugEnabled;
    private static volatile Context context;

    private FacebookAdSdk() {
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static void setClientToken(String token) {
        clientToken = token;
    }

    public static String getClientToken() {
        return clientToken;
    }

    public static synchronized void initialize() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** The application context registered with the SDK: none in this build. */
    public static Context getContext() {
        return context;
    }

    public static synchronized void completeInitialization() {
        fullyInitialized = true;
    }

    public static boolean isFullyInitialized() {
        return fullyInitialized;
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }
}
