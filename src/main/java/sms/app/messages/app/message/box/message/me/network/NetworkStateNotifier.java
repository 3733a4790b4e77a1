package sms.app.messages.app.message.box.message.me.network;

/**
 * Holds the device's current network type, as the connectivity broadcast (and on API 31+ the
 * telephony display info) reports it: 0 unknown, 1 offline, 2 Wi-Fi, 3 2G, 4 3G, 5 4G, 6 other
 * cellular, 7 Ethernet, 8 other, 9 5G SA, 10 5G NSA.
 */
public final class NetworkStateNotifier {
    private int networkType;

    public final synchronized int getNetworkState() {
        return this.networkType;
    }

    public static void setNetworkType(NetworkStateNotifier notifier, int networkType) {
        synchronized (notifier) {
            notifier.networkType = networkType;
        }
    }
}
