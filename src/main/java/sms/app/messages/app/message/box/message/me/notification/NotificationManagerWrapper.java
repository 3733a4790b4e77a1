package sms.app.messages.app.message.box.message.me.notification;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Posts and cancels the restore progress notification (id RestoreBackupService.NOTIFICATION_ID).
 * NotificationChannelHelper is this class with the message channels added.
 */
public class NotificationManagerWrapper {
    /** The same id as RestoreBackupService.NOTIFICATION_ID. */
    public static final int RESTORE_NOTIFICATION_ID = -1;

    private final NotificationManagerCompat manager;

    public NotificationManagerWrapper(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    /** The caller checks POST_NOTIFICATIONS where it matters; without it nothing is shown. */
    @SuppressWarnings("MissingPermission")
    public void showNotification(Notification notification) {
        this.manager.notify(RESTORE_NOTIFICATION_ID, notification);
    }

    public void cancelNotification(int id) {
        this.manager.cancel(id);
    }
}
