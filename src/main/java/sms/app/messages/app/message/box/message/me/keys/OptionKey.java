package sms.app.messages.app.message.box.message.me.keys;

/**
 * A named option that a set of settings may hold.
 */
public final class OptionKey {
    private final String name;

    public OptionKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
