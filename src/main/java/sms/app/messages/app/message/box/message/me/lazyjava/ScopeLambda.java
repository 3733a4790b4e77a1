package sms.app.messages.app.message.box.message.me.lazyjava;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Names of a Java class member scope, computed lazily: the functions and variables it declares
 * (the members an enum entry class gets).
 */
public final class ScopeLambda extends Lambda implements Function0 {
    private final LazyClassMemberScope scope;
    private final int kind;

    public ScopeLambda(LazyClassMemberScope scope, int kind) {
        super(0);
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Set names = new LinkedHashSet(this.scope.getFunctionNames());
        names.addAll(this.scope.getVariableNames());
        return names;
    }
}
