package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Error callback of the compose screen's re-sync; a failed sync leaves the screen as it is. */
public final class SyncErrorCallback extends Lambda implements Function0 {
    public static final SyncErrorCallback INSTANCE = new SyncErrorCallback();

    public SyncErrorCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
