package sms.app.messages.app.message.box.message.me.approximation;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.lambda.BaseLambda;
import sms.app.messages.app.message.box.message.me.intrinsics.Checks;
import sms.app.messages.app.message.box.message.me.types.CapturedConstructor;
import sms.app.messages.app.message.box.message.me.typesystem.BaseType;
import sms.app.messages.app.message.box.message.me.typesystem.ConcreteType;

/**
 * Predicate on types: true when the type's constructor is a captured one. INSTANCE is the single
 * shared instance, built with arity 1.
 */
public final class AdPayloadFilter extends BaseLambda implements Function1 {

    public static final AdPayloadFilter INSTANCE = new AdPayloadFilter(1);

    public AdPayloadFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast fails for anything that is not a ConcreteType. A null passes the cast and
        // reaches the check below.
        BaseType type = (ConcreteType) obj;
        Checks.checkNotNull(type, "it");
        return type.getConstructor() instanceof CapturedConstructor;
    }
}
