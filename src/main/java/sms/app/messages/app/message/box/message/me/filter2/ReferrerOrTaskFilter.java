/*
 * Kotlin Function1 predicate over a ServiceScopeImpl that returns a boxed Boolean, true when the
 * scope's referrer state is pending or available.
 */
package sms.app.messages.app.message.box.message.me.filter2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.referrer.ReferrerState;
import sms.app.messages.app.message.box.message.me.referrer.ReferrerPendingState;
import sms.app.messages.app.message.box.message.me.referrer.ReferrerAvailableState;
import sms.app.messages.app.message.box.message.me.scope.ServiceScope;
import sms.app.messages.app.message.box.message.me.scope.ServiceScopeImpl;

public final class ReferrerOrTaskFilter extends Lambda implements Function1 {
    public static final ReferrerOrTaskFilter INSTANCE = new ReferrerOrTaskFilter(1);

    public ReferrerOrTaskFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        ServiceScope it = (ServiceScopeImpl) o;
        // A null argument throws here, before the referrer is read.
        Intrinsics.checkNotNullParameter(it, "it");
        ReferrerState state = it.getReferrer().getState();
        // A null state gives false, and an available state passes whatever it wraps, unlike
        // ReferrerTaskFilter, which also needs the wrapped state to be pending.
        return Boolean.valueOf(state != null && ((state instanceof ReferrerPendingState) || (state instanceof ReferrerAvailableState)));
    }
}
