/*
 * Supplies a new ClockImpl of type 1, which reads System.currentTimeMillis, on every get call.
 */
package sms.app.messages.app.message.box.message.me.clock;

import sms.app.messages.app.message.box.message.me.function.Supplier;

public final class WallClockSupplier implements Supplier {
    @Override
    public final Object get() {
        return new ClockImpl(1);
    }
}
