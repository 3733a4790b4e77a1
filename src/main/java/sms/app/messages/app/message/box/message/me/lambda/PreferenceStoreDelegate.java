package sms.app.messages.app.message.box.message.me.lambda;

/** A preferences store of the app, kept in a file named after it. */
public final class PreferenceStoreDelegate {
    private final String name;

    public PreferenceStoreDelegate(String name) {
        this.name = name;
    }

    public static final String getName(PreferenceStoreDelegate delegate) {
        return delegate.name;
    }
}
