package sms.app.messages.app.message.box.message.me.activation;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.menu.DispatchReceiver;
import sms.app.messages.app.message.box.message.me.themeattr.ThemeAttributes;

/**
 * Whether the device is online (tracked from start on, through the connectivity broadcast), and
 * the theme colours and backgrounds that views and the widget read.
 */
public final class ConnectivityChecker {
    private static volatile boolean connected;
    // The application the receiver is registered with (one a process).
    private static Context startedWith;

    private ConnectivityChecker() {
    }

    /** Starts following the default network; later calls keep the first registration. */
    public static synchronized void start(Context context) {
        Context app = context.getApplicationContext();
        if (startedWith == app) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        startedWith = app;
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        connected = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Each connectivity broadcast after this one goes through DispatchReceiver (type 5) to a
        // checker that starts from the state read here and reports changes to it.
        sms.app.messages.app.message.box.message.me.checker.ConnectivityChecker checker =
                new sms.app.messages.app.message.box.message.me.checker.ConnectivityChecker(connected);
        checker.addListener(state -> connected = state);
        app.registerReceiver(new DispatchReceiver(checker),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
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
