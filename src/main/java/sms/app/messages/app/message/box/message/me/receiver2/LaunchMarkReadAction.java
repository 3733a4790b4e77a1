/*
 * Zero-argument callback that starts a MarkReadTask for its thread id on the shared main scope. It
 * returns without waiting for that task to run.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Lambda;

public final class LaunchMarkReadAction extends Lambda implements Function0 {
    public final long $threadId;

    public LaunchMarkReadAction(long j) {
        super(0);
        this.$threadId = j;
    }

    @Override
    public final Object invoke() {
        try {
            // The null and 3 are passed to CoroutineLauncher unchanged. Any exception thrown while
            // launching is printed and swallowed, so the caller always gets Unit.
            CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new MarkReadTask(this.$threadId, null), 3);
        } catch (IllegalStateException e) {
            e.getMessage();
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
