/*
 * Keeps a single ElapsedClockSupplier, created at class load and returned on each getInstance
 * call.
 */
package sms.app.messages.app.message.box.message.me.clock;

public abstract class ElapsedClockHolder {
    private static final ElapsedClockSupplier INSTANCE = new ElapsedClockSupplier();

    public static ElapsedClockSupplier getInstance() {
        return INSTANCE;
    }
}
