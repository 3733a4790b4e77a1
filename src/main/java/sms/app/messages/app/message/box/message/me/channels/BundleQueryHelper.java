package sms.app.messages.app.message.box.message.me.channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.util.TypedValue;
import android.widget.TextView;
import androidx.core.widget.TextViewCompat;

/**
 * API 26+ helpers: the app's notification channels (default and backup) and auto-sizing text.
 */
public final class BundleQueryHelper {
    private static final String DEFAULT_CHANNEL_ID = "notifications_default";
    private static final String BACKUP_CHANNEL_ID = "notifications_backup_restore";
    private static final String PUSH_CHANNEL_ID = "1";

    private BundleQueryHelper() {
    }

    public static NotificationChannel createDefaultChannel() {
        return new NotificationChannel(DEFAULT_CHANNEL_ID, "Default", NotificationManager.IMPORTANCE_HIGH);
    }

    /** The channel of push messages, which FirebaseNotificationHelper posts on channel "1". */
    public static NotificationChannel createPushChannel() {
        return new NotificationChannel(PUSH_CHANNEL_ID, "Updates", NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** The backup/restore progress channel: low importance, so it makes no sound. */
    public static NotificationChannel createBackupChannel(String name) {
        return new NotificationChannel(BACKUP_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void configure(NotificationChannel channel) {
        channel.enableLights(true);
    }

    /** Shrinks the text to fit, up to textSize sp. */
    public static void setMaxTextSize(TextView view, int textSize) {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view, 1, Math.max(textSize, 2), 1, TypedValue.COMPLEX_UNIT_SP);
    }
}
