/*
 * Kotlin Function1 predicate over a ServiceScopeImpl and a stricter form of ReferrerOrTaskFilter,
 * looking two levels into the referrer state; INSTANCE is the shared instance.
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

public final class ReferrerTaskFilter extends Lambda implements Function1 {
    public static final ReferrerTaskFilter INSTANCE = new ReferrerTaskFilter(1);

    public ReferrerTaskFilter(int arity) {
        super(arity);
    }

    // True when the referrer is available but its wrapped state is still pending.
    @Override
    public final Object invoke(Object o) {
        ServiceScope it = (ServiceScopeImpl) o;
        // A null argument throws before the referrer is read.
        Intrinsics.checkNotNullParameter(it, "it");
        ReferrerState state = it.getReferrer().getState();
        // The outer instanceof check guards the cast, so a null or plain pending outer state gives
        // false, as does an available state wrapping anything other than a pending state.
        return Boolean.valueOf(state != null && state instanceof ReferrerAvailableState && ((ReferrerAvailableState) state).getState() instanceof ReferrerPendingState);
    }
}
