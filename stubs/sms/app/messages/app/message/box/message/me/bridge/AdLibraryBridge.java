// Stand-in for the Facebook app-events activation, which the app carries under its own package
// (the Facebook SDK is not served; see README, stubs/). It records the application id it was
// activated with; no event is sent.
package sms.app.messages.app.message.box.message.me.bridge;

import android.app.Application;

public final class AdLibraryBridge {
    private static volatile String activatedAppId;

    private AdLibraryBridge() {
    }

    public static void activateApp(Application application, String applicationId) {
        activatedAppId = applicationId;
    }

    public static String getActivatedAppId() {
        return activatedAppId;
    }
}
