package sms.app.messages.app.message.box.message.me.schedule3;

/**
 * View types of the scheduled-message list: VIEW_TYPE (0) is a message row; ad rows use 1.
 */
public final class ScheduleViewTypes {
    public static final int VIEW_TYPE = 0;

    private ScheduleViewTypes() {
    }
}
