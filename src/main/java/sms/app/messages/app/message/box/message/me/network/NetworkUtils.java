/*
 * Reports whether the device's active network is metered, through the given ConnectivityManager.
 */
package sms.app.messages.app.message.box.message.me.network;

import android.net.ConnectivityManager;

public abstract class NetworkUtils {

    public static boolean isMetered(ConnectivityManager connectivityManager) {
        return connectivityManager.isActiveNetworkMetered();
    }

}
