package sms.app.messages.app.message.box.message.me.scopes;

import java.util.List;

/**
 * A scope of given functions: the declared ones and the fake overrides inherited next to them.
 */
public interface FunctionsScope {
    List computeDeclared();

    List computeInherited(List declared);

    static List computeInherited(FunctionsScope scope, List declared) {
        return scope.computeInherited(declared);
    }
}
