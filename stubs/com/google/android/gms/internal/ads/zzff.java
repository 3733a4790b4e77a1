// Stand-in for an internal logging helper of Google Mobile Ads (com.google.android.gms.internal.ads,
// not served; see README, stubs/). zzf(tag, message) writes one debug line.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzff {
    private zzff() {
    }

    public static void zzf(String tag, String message) {
        Log.d(tag, message);
    }
}
