package sms.app.messages.app.message.box.message.me.notifications;

/** Brings the shown message notifications up to date. */
public interface NotificationUpdater {
    void update();
}
