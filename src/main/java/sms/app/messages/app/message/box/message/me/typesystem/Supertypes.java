package sms.app.messages.app.message.box.message.me.typesystem;

import java.util.Collection;

/**
 * The supertypes a type constructor computed, all of them as given.
 */
public final class Supertypes {
    private final Collection allSupertypes;

    public Supertypes(Collection allSupertypes) {
        this.allSupertypes = allSupertypes;
    }

    public Collection getAllSupertypes() {
        return this.allSupertypes;
    }
}
