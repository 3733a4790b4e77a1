/*
 * Keeps one ExecutorServiceProvider created at class load; its get() still builds a new executor
 * on every call.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

public abstract class ExecutorServiceHolder {
    private static final ExecutorServiceProvider schedulerProvider = new ExecutorServiceProvider();

    public static ExecutorServiceProvider getExecutorServiceProvider() {
        return schedulerProvider;
    }
}
