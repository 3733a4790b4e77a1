package sms.app.messages.app.message.box.message.me.streams;

/**
 * Drains what was queued for one target into its stream (TaskRunner kind 10).
 */
public final class DrainTask {

    /** Where queued messages go. */
    public interface Stream {
        void drain(Object target);
    }

    /** The scheduler that owns the stream. */
    public static final class Owner {
        public final Stream stream;

        public Owner(Stream stream) {
            this.stream = stream;
        }
    }

    public final Owner scheduler;
    public final Object target;

    public DrainTask(Owner scheduler, Object target) {
        this.scheduler = scheduler;
        this.target = target;
    }
}
