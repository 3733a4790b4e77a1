/*
 * Default token callback held by LibCallbacks until setTokenCallback replaces it; it casts its one
 * argument to String, throws on null, and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.config2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TokenCallback extends Lambda implements Function1 {
    public static final TokenCallback INSTANCE = new TokenCallback(1);


    public TokenCallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object isSystem) {
        Intrinsics.checkNotNullParameter((String) isSystem, "it");
        return Unit.INSTANCE;
    }
}
