package sms.app.messages.app.message.box.message.me.network;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/**
 * Refines a 4G network type from the telephony display info (API 31+): an LTE network shown as
 * 5G (LTE advanced pro or NR non-standalone) is type 10, any other stays 5.
 */
public final class TelephonyCallbackImpl extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final NetworkStateNotifier notifier;

    public TelephonyCallbackImpl(NetworkStateNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int overrideType = displayInfo.getOverrideNetworkType();
        boolean fiveG = overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_LTE_ADVANCED_PRO
                || overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || overrideType == 5; // OVERRIDE_NETWORK_TYPE_NR_ADVANCED
        NetworkStateNotifier.setNetworkType(this.notifier, fiveG ? 10 : 5);
    }
}
