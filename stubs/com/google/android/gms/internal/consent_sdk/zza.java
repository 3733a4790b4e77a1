// Stand-in for the entry point of Google's User Messaging Platform (consent SDK internals,
// com.google.android.gms.internal.consent_sdk, not served; see README, stubs/).
// zza(context) gives the one instance of the process; zzb() its consent information, zzc() its form loader.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class zza {
    private static zza instance;

    private final zzj consentInformation;
    private final zzbn formLoader;

    private zza(Context context) {
        this.consentInformation = new zzj();
        this.formLoader = new zzbn();
    }

    public static synchronized zza zza(Context context) {
        if (instance == null) {
            instance = new zza(context.getApplicationContext());
        }
        return instance;
    }

    public zzj zzb() {
        return consentInformation;
    }

    public zzbn zzc() {
        return formLoader;
    }
}
