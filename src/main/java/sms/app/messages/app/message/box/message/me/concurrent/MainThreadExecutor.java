/*
 * Executor singleton that posts each runnable to the handler MainHandler returns for its looper.
 */
package sms.app.messages.app.message.box.message.me.concurrent;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable runnable) {
        MainHandler.handlerFor(MainHandler.looper()).post(runnable);
    }
}
