package sms.app.messages.app.message.box.message.me.deserialization;

import java.util.Set;

/**
 * A member scope read from metadata: its class names, extra classifier names (null when it has
 * none) and the implementation that holds the rest.
 */
public interface DeserializedScope {
    Set getClassNames();

    Set getExtraClassifierNames();

    ScopeImpl implementation();

    static ScopeImpl getImplementation(DeserializedScope scope) {
        return scope.implementation();
    }
}
