/*
 * Static helpers that each apply one setting to an object they are given: building a
 * high-importance notification channel, setting its light colour, vibration and lock-screen
 * visibility, and tinting a menu item's icon. ChannelCreationCoroutine calls the channel helpers
 * one after another on one channel before registering it.
 */
package sms.app.messages.app.message.box.message.me.simtasks;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.MenuItem;

public abstract class NotificationChannelUtils {
    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void applyLightColor(NotificationChannel channel) {
        channel.setLightColor(Color.WHITE);
    }

    public static void applyVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    /**
     * Unrelated to channels; it only forwards the tint list to the menu item.
     */
    public static void applyMenuIconTint(MenuItem menuItem, ColorStateList colorStateList) {
        menuItem.setIconTintList(colorStateList);
    }

    public static void applyLockscreenVisibility(NotificationChannel channel) {
        channel.setLockscreenVisibility(1);
    }
}
