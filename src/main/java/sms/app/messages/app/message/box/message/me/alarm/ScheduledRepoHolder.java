/*
 * Wraps a non-null ScheduledMessageRepository so that ScheduledMessageDeleteJob can reach it
 * through a static accessor.
 */
package sms.app.messages.app.message.box.message.me.alarm;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduledMessageRepository;

public final class ScheduledRepoHolder {
    private final ScheduledMessageRepository scheduledMessageRepo;

    public ScheduledRepoHolder(ScheduledMessageRepository scheduledMessageRepository) {
        Intrinsics.checkNotNullParameter(scheduledMessageRepository, "scheduledMessageRepo");
        this.scheduledMessageRepo = scheduledMessageRepository;
    }

    /**
     * Static accessor used by the delete job.
     */
    public static final ScheduledMessageRepository getScheduledMessageRepo(ScheduledRepoHolder scheduledRepoHolder) {
        return scheduledRepoHolder.scheduledMessageRepo;
    }
}
