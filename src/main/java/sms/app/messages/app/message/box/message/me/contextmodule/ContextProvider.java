package sms.app.messages.app.message.box.message.me.contextmodule;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Definition of the Android context in the dependency container: it always gives the context it
 * was built with. kind 0 declares it as the Application, 1 as a plain Context.
 */
public final class ContextProvider extends Lambda implements Function2 {
    public final Context context;
    public final int kind;

    public ContextProvider(Context context, int kind) {
        super(2);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return context;
    }
}
