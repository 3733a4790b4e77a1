/*
 * A shared single-argument function that checks its argument is a non-null View and returns Unit
 * without doing anything else; it serves callers that need a view callback which has no effect.
 */
package sms.app.messages.app.message.box.message.me.paywall3;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.util.NullChecks;

public final class ViewConsumerLambda extends Lambda implements Function1 {
    public static final ViewConsumerLambda INSTANCE = new ViewConsumerLambda(1);

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkParameterNotNull((View) obj, "it");
        return Unit.INSTANCE;
    }

    public ViewConsumerLambda(int i) {
        super(i);
    }
}
