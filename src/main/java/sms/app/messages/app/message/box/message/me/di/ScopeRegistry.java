package sms.app.messages.app.message.box.message.me.di;

import java.util.LinkedHashMap;
import java.util.Map;

/** The open scopes of the dependency container, by id. */
public final class ScopeRegistry {
    private final Map<String, DependencyScope> scopes = new LinkedHashMap<>();

    public final Map<String, DependencyScope> getScopes() {
        return scopes;
    }

    public final void deleteScope(DependencyScope scope) {
        scopes.remove(scope.getId());
    }
}
