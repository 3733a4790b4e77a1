/*
 * Keeps a single WallClockSupplier, created at class load, returned by every getInstance call.
 */
package sms.app.messages.app.message.box.message.me.clock;

public abstract class WallClockHolder {
    private static final WallClockSupplier INSTANCE = new WallClockSupplier();

    public static WallClockSupplier getInstance() {
        return INSTANCE;
    }

}
