/*
 * Supplies a new ClockImpl of type 0, which reads elapsed realtime, on every get call.
 */
package sms.app.messages.app.message.box.message.me.clock;

import sms.app.messages.app.message.box.message.me.function.Supplier;

public final class ElapsedClockSupplier implements Supplier {

    @Override
    public final Object get() {
        return new ClockImpl(0);
    }
}
