/*
 * Static wrappers around single platform calls for the SMS role, TLS session tickets, notification
 * delegation and blend-mode color filters. The class keeps no state, so the methods can be called
 * in any order.
 */
package sms.app.messages.app.message.box.message.me.compat;

import android.app.NotificationManager;
import android.app.role.RoleManager;
import android.content.Intent;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public abstract class PlatformCompat {
    /**
     * Returns an intent asking the user to grant this app the SMS role; the caller still has to
     * start it.
     */
    public static Intent createSmsRoleIntent(RoleManager roleManager) {
        return roleManager.createRequestRoleIntent("android.app.role.SMS");
    }

    public static void enableSessionTickets(SSLSocket sSLSocket) {
        // Passing true turns on TLS session tickets for this socket.
        SSLSockets.setUseSessionTickets(sSLSocket, true);
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        // Lets the named package post notifications on behalf of this app.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    // Intentionally does nothing.
    public static void prepare() {
    }

    public static boolean isSmsRoleHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld("android.app.role.SMS");
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        // A null delegate removes the one set by setGmsNotificationDelegate.
        notificationManager.setNotificationDelegate(null);
    }

    public static BlendModeColorFilter createBlendModeFilter(int i, BlendMode blendMode) {
        // The color i is combined with the drawn content using the given blend mode.
        return new BlendModeColorFilter(i, blendMode);
    }
}
