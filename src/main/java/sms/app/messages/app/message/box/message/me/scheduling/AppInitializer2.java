package sms.app.messages.app.message.box.message.me.scheduling;

import java.util.Set;

/**
 * The scheduling of one event priority: the delay before an upload, the longest delay allowed,
 * and the conditions the job waits for.
 */
public final class AppInitializer2 {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<JobConstraint> flags;

    public AppInitializer2(long delta, long maxAllowedDelay, Set<JobConstraint> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
