/*
 * Keeps a single ExecutorProvider created at class load and returns that same instance on every
 * call.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

public abstract class ExecutorHolder {
    private static final ExecutorProvider schedulerProvider = new ExecutorProvider();

    public static ExecutorProvider getSchedulerProvider() {
        return schedulerProvider;
    }
}
