/*
 * Logs a message event through FirebaseHelper after making sure AdManager is initialized, as a
 * four-argument Kotlin function shared through INSTANCE.
 */
package sms.app.messages.app.message.box.message.me.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import sms.app.messages.app.message.box.message.me.text.StringConcat;
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper;

public final class LogMessageLambda extends Lambda implements Function4 {
    public static final LogMessageLambda INSTANCE = new LogMessageLambda(4);
    
    public LogMessageLambda(int arity) {
        super(arity);
    }
    
    public final void invoke(String eventName, String parameterName, String paramValue, String suffix) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(parameterName, "parameterName");
        Intrinsics.checkNotNullParameter(paramValue, "paramValue");
        String eventLabel;
        // suffix is the only argument allowed to be null. When it is null the label is just
        // eventName; otherwise eventName, "_" and suffix go through StringConcat.concat3Plain.
        if (suffix == null) {
            eventLabel = eventName;
        } else {
            eventLabel = StringConcat.concat3Plain(eventName, "_", suffix);
        }
        int status = FirebaseHelper.STATUS_OK;
        AdManager.ensureInitialized();
        // The logged name puts paramValue before parameterName: eventName "open", parameterName
        // "screen" and paramValue "home" give "open_home_screen".
        FirebaseHelper.logMessageEvent(eventName + "_" + paramValue + "_" + parameterName, parameterName, eventLabel, true, true);
    }
    
    @Override
    public final Object invoke(Object eventName, Object parameterName, Object paramValue, Object suffix) {
        this.invoke((String) eventName, (String) parameterName, (String) paramValue, (String) suffix);
        return Unit.INSTANCE;
    }
}
