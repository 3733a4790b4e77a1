package sms.app.messages.app.message.box.message.me.dispatch;

import sms.app.messages.app.message.box.message.me.binder.ServiceConnector;
import sms.app.messages.app.message.box.message.me.tasks2.CompletionCallback;
import sms.app.messages.app.message.box.message.me.tasks2.TaskCompletionSource2;

/**
 * Completion callback whose job is picked by type; first and second hold that job's inputs.
 * Type 20: a call on a shared service connection finished, so its completion source leaves the
 * connector's set of live callers.
 */
public final class TaggedCallback implements CompletionCallback {
    public final int type;
    public final Object first;
    public final Object second;

    public TaggedCallback(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onResult(Object result) {
        switch (type) {
            case 20:
                ((ServiceConnector) first).remove((TaskCompletionSource2) second);
                return;
            default:
                return;
        }
    }
}
