/*
 * Builds the ongoing, low-importance progress notification shown while a backup is restored. The
 * constructor makes sure the channel exists and sets the fixed parts: title, icon, category and
 * alert behaviour. The caller then fills the public fields and calls build() each time the
 * progress changes, so one builder yields successive updates of the same notification.
 */
package sms.app.messages.app.message.box.message.me.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import sms.app.messages.app.message.box.message.me.R;

/**
 * The restore progress notification: the restore callback sets the progress and the text in the
 * public fields, and build() applies them to the notification.
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    public static final String CHANNEL_ID = "notifications_backup_restore";

    /**
     * Read only in build(), so values set after a build show up only at the next build.
     */
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int progressMax;
    public int progressCurrent;
    public boolean progressIndeterminate;

    public NotificationBuilder(Context context) {
        super(context, CHANNEL_ID);
        // The channel must exist on API 26+ before the notification is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        context.getString(R.string.backup_notification_channel_name), NotificationManager.IMPORTANCE_LOW));
            }
        }
        setContentTitle(context.getString(R.string.backup_restoring));
        setSmallIcon(R.drawable.ic_file_download_black_24dp);
        // "progress" is the platform's category for progress of a long-running operation.
        setCategory("progress");
        // Later builds posted under the same id update the notification silently instead of
        // alerting again.
        setOnlyAlertOnce(true);
        setOngoing(true);
    }

    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    @Override
    public Notification build() {
        setContentText(contentText);
        setContentIntent(contentIntent);
        // With progressIndeterminate true, max and current are ignored and an animated bar is
        // shown; max 0 with current 0 and not indeterminate shows no bar.
        setProgress(progressMax, progressCurrent, progressIndeterminate);
        return super.build();
    }
}
