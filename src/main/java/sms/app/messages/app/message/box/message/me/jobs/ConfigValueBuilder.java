/*
 * Collects the delta, the maximum allowed delay and the constraint flags for one priority; each
 * setter returns the builder for chaining. build checks that all three were set and creates the
 * scheduling value from them. Every one of the three is required, the maximum delay included.
 */
package sms.app.messages.app.message.box.message.me.jobs;

import java.util.Set;

import sms.app.messages.app.message.box.message.me.scheduling.AppInitializer2;
import sms.app.messages.app.message.box.message.me.scheduling.JobConstraint;

/**
 * Builds the scheduling of one priority; delta and flags must be set.
 */
public final class ConfigValueBuilder {
    // One day, the longest an event may wait by default.
    private static final long DEFAULT_MAX_DELAY = 86400000L;
    /**
     * Boxed, so null marks a property that was never set; build tests for exactly that.
     */
    private Long delta;
    private Long maxAllowedDelay;
    private Set<JobConstraint> flags;

    public final ConfigValueBuilder setDelta(long delta) {
        this.delta = delta;
        return this;
    }

    public final ConfigValueBuilder setMaxAllowedDelay(long maxAllowedDelay) {
        this.maxAllowedDelay = maxAllowedDelay;
        return this;
    }

    /**
     * Sets 86,400,000 ms, which is one day.
     */
    public final ConfigValueBuilder useDefaultMaxDelay() {
        return setMaxAllowedDelay(DEFAULT_MAX_DELAY);
    }

    /**
     * Rejects null straight away, so build only ever reports flags as missing when setFlags was
     * never called.
     */
    public final ConfigValueBuilder setFlags(Set flags) {
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        this.flags = flags;
        return this;
    }

    public final AppInitializer2 build() {
        // Names of unset properties are appended in a fixed order, each with a leading space. With
        // only delta set, for example, the message ends in " maxAllowedDelay flags".
        String missing = "";
        if (delta == null) {
            missing = " delta";
        }
        if (maxAllowedDelay == null) {
            missing = missing + " maxAllowedDelay";
        }
        if (flags == null) {
            missing = missing + " flags";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AppInitializer2(delta, maxAllowedDelay, flags);
    }
}
