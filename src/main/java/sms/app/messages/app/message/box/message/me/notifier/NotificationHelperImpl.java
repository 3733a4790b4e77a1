package sms.app.messages.app.message.box.message.me.notifier;

/**
 * A notification helper that can build the restore-progress notification.
 */
public interface NotificationHelperImpl {
    Object getRestoreNotification();
}
