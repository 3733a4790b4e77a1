/*
 * No-argument callbacks whose only effect is an optional analytics event. Of the four shared
 * instances, only INSTANCE_3 logs the foreground push event, and the other three do nothing when
 * invoked.
 */
package sms.app.messages.app.message.box.message.me.firebase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import kotlin.jvm.internal.Lambda;

public final class PushReceivedReporter extends Lambda implements Function0 {
    // Kinds 0 to 2 do nothing; any other kind logs the foreground push event
    public final int kind;

    public static final PushReceivedReporter INSTANCE_0 = new PushReceivedReporter(0);
    public static final PushReceivedReporter INSTANCE_1 = new PushReceivedReporter(1);
    public static final PushReceivedReporter INSTANCE_2 = new PushReceivedReporter(2);
    public static final PushReceivedReporter INSTANCE_3 = new PushReceivedReporter(3);

    public PushReceivedReporter(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Always returns Unit whatever the kind, so callers cannot tell from the result whether an
        // event was logged.
        logReceived();
        return Unit.INSTANCE;
    }

    public final void logReceived() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                break;
            default:
                AppAnalytics.logEventWithDefaults("push_noti_received_foreground", "receive", "push_noti", true, 8);
                break;
        }
    }
}
