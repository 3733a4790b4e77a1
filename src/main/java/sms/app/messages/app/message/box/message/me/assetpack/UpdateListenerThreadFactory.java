/*
 * Thread factory whose shared INSTANCE names every thread UpdateListenerExecutor; threads are
 * returned unstarted and keep the creating thread's daemon status and priority.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import java.util.concurrent.ThreadFactory;

public final class UpdateListenerThreadFactory implements ThreadFactory {
    public static final UpdateListenerThreadFactory INSTANCE = new UpdateListenerThreadFactory();

    public static final String THREAD_NAME = "UpdateListenerExecutor";

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, THREAD_NAME);
    }
}
