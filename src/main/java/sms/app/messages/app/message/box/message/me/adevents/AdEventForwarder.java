/*
 * Turns a four-argument event call into a call to the five-argument AdState.onAdEvent hook. The
 * Activity argument is replaced with a name derived from its class.
 */
package sms.app.messages.app.message.box.message.me.adevents;

import android.app.Activity;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import sms.app.messages.app.message.box.message.me.ads5.AdState;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AdEventForwarder extends Lambda implements Function4 {

    public static final AdEventForwarder INSTANCE = new AdEventForwarder(4);

    public AdEventForwarder(int size) {
        super(size);
    }

    /**
     * Each argument is cast to its expected type first, so a wrong type throws ClassCastException
     * before any check runs. The first three arguments must be non-null, while extra may be null
     * and is passed on unchanged. The fourth hook argument is always null, and the result is Unit.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        String eName = (String) arg1;
        String pName = (String) arg2;
        Activity act = (Activity) arg3;
        String extra = (String) arg4;

        Intrinsics.checkNotNullParameter(eName, "eName");
        Intrinsics.checkNotNullParameter(pName, "pName");
        Intrinsics.checkNotNullParameter(act, "act");

        // The screen is reported by its lower-cased simple class name.
        String actName = act.getClass().getName();
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String text = actName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(text, "this as java.lang.String).toLowerCase(locale)");
        String substringAfterLast = StringUtils.substringAfterLast('.', text, text);

        AdState.onAdEvent.invoke(eName, pName, substringAfterLast, null, extra);
        return Unit.INSTANCE;
    }

}
