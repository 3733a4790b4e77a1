package sms.app.messages.app.message.box.message.me.scopes;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

/**
 * A scope that substitutes the descriptors of the scope it wraps.
 */
public interface SubstitutingScope {
    MemberScope workerScope();

    Collection substitute(Collection descriptors);

    static MemberScope getWorkerScope(SubstitutingScope scope) {
        return scope.workerScope();
    }
}
