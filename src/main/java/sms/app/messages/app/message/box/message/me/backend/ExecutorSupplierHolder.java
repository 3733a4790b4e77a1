/*
 * Holds one SingleThreadExecutorSupplier, created when the class loads, and returns that same
 * instance to every caller.
 */
package sms.app.messages.app.message.box.message.me.backend;

public abstract class ExecutorSupplierHolder {
    private static final SingleThreadExecutorSupplier INSTANCE = new SingleThreadExecutorSupplier();

    public static SingleThreadExecutorSupplier getInstance() {
        return INSTANCE;
    }
}
