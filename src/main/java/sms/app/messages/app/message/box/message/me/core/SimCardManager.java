package sms.app.messages.app.message.box.message.me.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.List;
import sms.app.messages.app.message.box.message.base_module.model.SubscriptionInfoCompat;
import sms.app.messages.app.message.box.message.me.permission.PermissionManager;

/**
 * The phone's SIM subscriptions: the active ones, and those whose SIM is ready to send. Without
 * READ_PHONE_STATE there are none.
 */
public final class SimCardManager {
    private final Context context;
    private final PermissionManager permissionManager;

    public SimCardManager(Context context, PermissionManager permissionManager) {
        this.context = context;
        this.permissionManager = permissionManager;
    }

    public final List<SubscriptionInfoCompat> getActiveSubscriptions() {
        ArrayList<SubscriptionInfoCompat> result = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this.context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return result;
        }
        SubscriptionManager subscriptionManager = this.context.getSystemService(SubscriptionManager.class);
        List<SubscriptionInfo> infos = subscriptionManager != null ? subscriptionManager.getActiveSubscriptionInfoList() : null;
        if (infos != null) {
            for (SubscriptionInfo info : infos) {
                result.add(new SubscriptionInfoCompat(info));
            }
        }
        return result;
    }

    public final List<SubscriptionInfoCompat> getReadySubscriptions() {
        ArrayList<SubscriptionInfoCompat> result = new ArrayList<>();
        TelephonyManager telephonyManager = this.context.getSystemService(TelephonyManager.class);
        for (SubscriptionInfoCompat info : getActiveSubscriptions()) {
            if (telephonyManager != null && telephonyManager.getSimState(info.getSimSlotIndex()) == TelephonyManager.SIM_STATE_READY) {
                result.add(info);
            }
        }
        return result;
    }
}
