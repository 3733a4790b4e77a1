/*
 * Builds a connected-or-not snapshot from a connectivity broadcast, falling back to the system's
 * active network when the broadcast itself does not say there is none.
 */
package sms.app.messages.app.message.box.message.me.checker;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device is connected, read when a connectivity broadcast arrives.
 */
public final class DeviceState {
    public final boolean connected;

    public DeviceState(boolean connected) {
        this.connected = connected;
    }

    public static DeviceState fromIntent(Context context, Intent intent) {
        // When the no-connectivity extra is true, the result is disconnected without asking the
        // system service.
        if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
            return new DeviceState(false);
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing manager or no active network both count as disconnected.
        return new DeviceState(info != null && info.isConnected());
    }
}
