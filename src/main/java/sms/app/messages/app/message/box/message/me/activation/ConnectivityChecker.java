package sms.app.messages.app.message.box.message.me.activation;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.themeattr.ThemeAttributes;

/**
 * Whether the device is online (tracked from start on, through the default network callback), and
 * the theme colours and backgrounds that views and the widget read.
 */
public final class ConnectivityChecker {
    private static volatile boolean connected;
    private static boolean started;

    private ConnectivityChecker() {
    }

    /** Starts following the default network; later calls keep the first registration. */
    public static synchronized void start(Context context) {
        if (started) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        started = true;
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        connected = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        try {
            manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    connected = true;
                }

                @Override
                public void onLost(Network network) {
                    connected = false;
                }
            });
        } catch (SecurityException e) {
            // without ACCESS_NETWORK_STATE the state read at start stays
        }
    }

    public static boolean isConnected() {
        return connected;
    }

    public static boolean isAtLeastApi30() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static int getColor(int colorRes, Context context) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** The theme's selectable-item background (the ripple of list rows). */
    public static int getBackgroundResource(Context context) {
        return ThemeAttributes.selectableBackground(context);
    }

    /** The theme's primary text colour. */
    public static int getDefaultTextColor(Context context) {
        return ThemeAttributes.textColorPrimary(context);
    }
}
