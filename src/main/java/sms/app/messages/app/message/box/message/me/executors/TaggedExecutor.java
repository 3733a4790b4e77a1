package sms.app.messages.app.message.box.message.me.executors;

import java.util.concurrent.Executor;

/**
 * Executor picked by type. Type 4: runs each command at once on the calling thread.
 */
public final class TaggedExecutor implements Executor {
    public final int type;

    public TaggedExecutor(int type) {
        this.type = type;
    }

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
