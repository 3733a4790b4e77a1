package sms.app.messages.app.message.box.message.me.adsdk;

/**
 * Whether the ad library may load its settings: only once the Facebook SDK is initialized.
 */
public final class AdLibraryInitializer {
    private AdLibraryInitializer() {
    }

    public static boolean isEnabled() {
        return FacebookAdSdk.INSTANCE.isInitialized();
    }
}
