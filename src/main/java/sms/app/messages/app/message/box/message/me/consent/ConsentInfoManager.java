/*
 * Holds the application's consent state and turns it into ConsentStatusInfo snapshots. The status
 * starts at 0 and is exposed through the static getStatus so that ConsentStatusInfo can copy it.
 * getConsentInfo pairs that status with an ads-request flag.
 */
package sms.app.messages.app.message.box.message.me.consent;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zzcl;
import com.google.android.gms.internal.consent_sdk.zzct;

import java.util.ArrayList;
import java.util.List;

public final class ConsentInfoManager {
    private final Context context;
    private final List testDeviceIds;
    private int status;
    private boolean debugEnabled;

    public ConsentInfoManager(Application application) {
        this.testDeviceIds = new ArrayList();
        this.status = 0;
        // Keeps the application context, not the Application, for the later zzcl.zza lookup.
        this.context = application.getApplicationContext();
    }

    public static int getStatus(ConsentInfoManager manager) {
        return manager.status;
    }

    public final ConsentStatusInfo getConsentInfo() {
        // The checks short-circuit from left to right. If zzct.zza(true) is true, neither
        // zzcl.zza(context) nor the list lookup runs, and debugEnabled decides only when both
        // earlier checks are false.
        boolean canRequestAndTest = zzct.zza(true) || testDeviceIds.contains(zzcl.zza(context)) || debugEnabled;
        return new ConsentStatusInfo(canRequestAndTest, this);
    }
}
