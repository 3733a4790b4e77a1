package sms.app.messages.app.message.box.message.me.adsdk;

/**
 * State of the Facebook SDK that the app-settings loader asks about. The Facebook SDK itself is
 * not part of this build (its sign-in and ad services are stood in for, see stubs/), so it is
 * never initialized here.
 */
public final class FacebookAdSdk {
    public static final FacebookAdSdk INSTANCE = new FacebookAdSdk();

    private FacebookAdSdk() {
    }

    public boolean isInitialized() {
        return false;
    }
}
