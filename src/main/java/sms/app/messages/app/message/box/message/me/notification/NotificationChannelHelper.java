package sms.app.messages.app.message.box.message.me.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import sms.app.messages.app.message.box.message.me.R;

/**
 * Creates the app's default message channel and cancels posted notifications.
 */
public final class NotificationChannelHelper extends NotificationManagerWrapper {
    /** Same id as the default channel of the message notifications (thread 0). */
    public static final String DEFAULT_CHANNEL_ID = "notifications_default";

    private final Context context;
    private final NotificationManagerCompat notificationManager;

    public NotificationChannelHelper(Context context) {
        super(context);
        this.context = context;
        this.notificationManager = NotificationManagerCompat.from(context);
    }

    /**
     * Below API 26 there are no channels; an existing channel is left as the user set it.
     */
    public final void createChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && this.notificationManager.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
            NotificationChannel channel = new NotificationChannel(DEFAULT_CHANNEL_ID,
                    this.context.getString(R.string.notification_channel_default), NotificationManager.IMPORTANCE_HIGH);
            this.notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public final void cancelNotification(int id) {
        this.notificationManager.cancel(id);
    }

    public final void cancelAll() {
        this.notificationManager.cancelAll();
    }
}
