// Stand-in for the Facebook SDK's app-event activation hooks, which the app carries under its own
// package (the Facebook SDK is not served; see README, stubs/). It only records that activation
// was started and finished; no event is sent anywhere.
package sms.app.messages.app.message.box.message.me.facebook;

public final class AdLibraryInitializer {
    private static volatile boolean activating;
    private static volatile boolean activated;

    private AdLibraryInitializer() {
    }

    public static void beforeActivation() {
        activating = true;
    }

    public static void afterActivation() {
        activating = false;
        activated = true;
    }

    public static boolean isActivated() {
        return activated;
    }
}
