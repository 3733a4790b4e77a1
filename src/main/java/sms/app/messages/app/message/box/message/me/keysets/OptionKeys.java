package sms.app.messages.app.message.box.message.me.keysets;

import sms.app.messages.app.message.box.message.me.keys.OptionKey;

/**
 * The options every copied set of settings holds.
 */
public final class OptionKeys {
    public static final OptionKey FIRST_DEFAULT = new OptionKey("first default");
    public static final OptionKey SECOND_DEFAULT = new OptionKey("second default");

    private OptionKeys() {
    }
}
