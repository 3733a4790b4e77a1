package sms.app.messages.app.message.box.message.me.state;

/**
 * Told the device's network type (as NetworkStateNotifier numbers them) when it changes.
 */
public interface StateUpdater {
    void onNetworkTypeChanged(int networkType);

    static void updateState(StateUpdater updater, int networkType) {
        updater.onNetworkTypeChanged(networkType);
    }
}
