/*
 * Forwards an event name, a parameter name and a parameter value to
 * AppAnalytics.logEventWithDefaults, as a three-argument Kotlin function shared through INSTANCE.
 */
package sms.app.messages.app.message.box.message.me.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class EventLogLambda extends Lambda implements Function3 {
    public static final EventLogLambda INSTANCE = new EventLogLambda(3);
    
    public EventLogLambda(int arity) {
        super(arity);
    }
    
    public final void invoke(String eventName, String parameterName, String paramValue) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(parameterName, "parameterName");
        Intrinsics.checkNotNullParameter(paramValue, "paramValue");
        // All three strings must be non-null, or the checks above throw before anything is logged.
        // The trailing false and 24 are passed through unchanged.
        AppAnalytics.logEventWithDefaults(eventName, parameterName, paramValue, false, 24);
    }
    
    @Override
    public final Object invoke(Object eventName, Object parameterName, Object paramValue) {
        this.invoke((String) eventName, (String) parameterName, (String) paramValue);
        return Unit.INSTANCE;
    }
}
