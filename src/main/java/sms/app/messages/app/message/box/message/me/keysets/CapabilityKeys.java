package sms.app.messages.app.message.box.message.me.keysets;

import sms.app.messages.app.message.box.message.me.keys.TypeKey;

/**
 * Keys of the capabilities a descriptor container can hand out.
 */
public final class CapabilityKeys {
    /** The type provider of the container. */
    public static final TypeKey PROVIDER = new TypeKey("provider");

    private CapabilityKeys() {
    }
}
