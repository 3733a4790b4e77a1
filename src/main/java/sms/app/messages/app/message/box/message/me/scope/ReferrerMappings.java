package sms.app.messages.app.message.box.message.me.scope;

/**
 * Maps a scope to its referrer.
 */
public final class ReferrerMappings {
    private ReferrerMappings() {
    }

    public static Object map(ServiceScopeImpl scope) {
        return scope.getReferrer();
    }
}
