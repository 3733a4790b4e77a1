/*
 * Wraps ReferrerMappings.map as a one-argument Kotlin function, so a ServiceScopeImpl can be
 * mapped wherever a Function1 is expected.
 */
package sms.app.messages.app.message.box.message.me.filter2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.scope.ReferrerMappings;
import sms.app.messages.app.message.box.message.me.scope.ServiceScopeImpl;

public final class ReferrerMapperFunction extends Lambda implements Function1 {
    public static final ReferrerMapperFunction INSTANCE = new ReferrerMapperFunction(1);

    public ReferrerMapperFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        // The cast throws ClassCastException for any non-null argument that is not a
        // ServiceScopeImpl.
        return ReferrerMappings.map((ServiceScopeImpl) o);
    }
}
