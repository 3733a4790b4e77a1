/*
 * Holds one root qualifier, created once when the class loads, so every call to getRootQualifier
 * returns the same instance.
 */
package sms.app.messages.app.message.box.message.me.registry;

import sms.app.messages.app.message.box.message.me.qualifier.Qualifier;

/**
 * The qualifiers of the dependency container; the root scope's is "_root_".
 */
public final class Qualifiers {
    private static final Qualifier ROOT = new Named("_root_");

    private Qualifiers() {
    }

    public static Qualifier getRootQualifier() {
        return ROOT;
    }

    /**
     * Both getValue and toString return the stored name, so logging or printing the qualifier
     * shows the bare string with no wrapper text.
     */
    private static final class Named implements Qualifier {
        private final String value;

        Named(String value) {
            this.value = value;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
