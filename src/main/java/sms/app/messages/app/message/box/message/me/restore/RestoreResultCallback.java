/*
 * Shared one-argument function that logs a backup restore result as an analytics event, either
 * "restore_success" or "restore_fail", and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.restore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;

public final class RestoreResultCallback extends Lambda implements Function1 {
    public static final RestoreResultCallback RESTORE_CALLBACK = new RestoreResultCallback(1);

    @Override
    public final Object invoke(Object value) {
        // The argument must be a non-null Boolean; any other value throws at this cast.
        boolean isSuccess = ((Boolean) value).booleanValue();

        AppAnalytics.logPrefixedEvent(isSuccess ? "restore_success" : "restore_fail", "click", "bckup_rest", false);

        return Unit.INSTANCE;
    }

    public RestoreResultCallback(int arity) {
        super(arity);
    }
}
