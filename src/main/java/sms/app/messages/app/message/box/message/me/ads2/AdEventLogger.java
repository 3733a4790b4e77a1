/*
 * Shared five-argument function that builds an analytics event name and value from strings and
 * passes them, with the parameter name, to AppAnalytics.logTrackedEvent; INSTANCE is the single
 * shared copy.
 */
package sms.app.messages.app.message.box.message.me.ads2;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

import sms.app.messages.app.message.box.message.me.text.StringConcat;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AdEventLogger extends Lambda implements Function5 {
    public static final AdEventLogger INSTANCE = new AdEventLogger(5);

    public AdEventLogger(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        String eventName = (String) first;
        String paramName = (String) second;
        String paramValue = (String) third;
        String prefix = (String) fourth;
        String suffix = (String) fifth;
        String value;
        // Only the first three strings are required; prefix and suffix may be null.
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(paramName, "paramName");
        Intrinsics.checkNotNullParameter(paramValue, "paramValue");
        String suffixPart = "";
        if (suffix != null) {
            suffixPart = "_" + suffix;
        }
        // A null prefix, or one equal to the value, leaves the value unchanged; otherwise prefix,
        // "_" and value go through StringConcat.concat3.
        if (prefix == null || Intrinsics.areEqual(prefix, paramValue)) {
            value = paramValue;
        } else {
            value = StringConcat.concat3(prefix, "_", paramValue);
        }
        // The event name runs value, event, parameter, then suffix:
        // ("open","inter","home",null,"x") gives "home_open_inter_x".
        AppAnalytics.logTrackedEvent(paramValue + "_" + eventName + "_" + paramName + suffixPart, paramName, value);
        return Unit.INSTANCE;
    }
}
