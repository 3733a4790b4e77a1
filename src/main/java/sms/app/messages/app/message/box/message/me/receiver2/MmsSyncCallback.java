package sms.app.messages.app.message.box.message.me.receiver2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

import sms.app.messages.app.message.box.message.me.conversation.NewThreadEvent;

/**
 * Runs when an updated MMS has been synced: an open screen of its thread reloads.
 */
public final class MmsSyncCallback extends Lambda implements Function0 {
    public final long threadId;

    public MmsSyncCallback(long threadId) {
        super(0);
        this.threadId = threadId;
    }

    @Override
    public final Object invoke() {
        EventBus.getDefault().post(new NewThreadEvent(this.threadId, false));
        return Unit.INSTANCE;
    }
}
