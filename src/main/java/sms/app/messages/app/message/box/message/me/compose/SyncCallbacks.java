package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callbacks of the re-sync the compose screen starts: a finished sync (ON_SUCCESS) and each
 * progress step (ON_NEXT). The screen refreshes through its events, so both only receive the value.
 */
public final class SyncCallbacks extends Lambda implements Function1 {
    public static final SyncCallbacks ON_SUCCESS = new SyncCallbacks(0);
    public static final SyncCallbacks ON_NEXT = new SyncCallbacks(1);

    public final int kind;

    public SyncCallbacks(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
