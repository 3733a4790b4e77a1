package sms.app.messages.app.message.box.message.me.event;

/**
 * A named event handed to the log trees, with its optional details.
 */
public final class LogEvent {
    public final String name;
    public final String details;

    public LogEvent(String name, String details) {
        this.name = name;
        this.details = details;
    }

    @Override
    public final String toString() {
        return details == null ? name : name + ": " + details;
    }
}
