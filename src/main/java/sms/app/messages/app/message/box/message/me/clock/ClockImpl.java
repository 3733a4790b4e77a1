package sms.app.messages.app.message.box.message.me.clock;

import android.os.SystemClock;

public final class ClockImpl implements Clock {
    /**
     * Only 0 is special; every other value, not just 1, means wall-clock time.
     */
    public final int clockType;

    public ClockImpl(int i) {
        this.clockType = i;
    }

    // 0 reads the elapsed realtime clock, anything else the wall clock
    public final long read() {
        switch (this.clockType) {
            case 0:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }
}
