// Stand-in for a flag of Google's User Messaging Platform (consent SDK internals, not served; see
// README, stubs/): with no consent service no stored setting overrides the default, which is returned.
package com.google.android.gms.internal.consent_sdk;

public final class zzct {
    private zzct() {
    }

    public static boolean zza(boolean defaultValue) {
        return defaultValue;
    }
}
