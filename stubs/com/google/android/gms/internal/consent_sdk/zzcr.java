// Stand-in for a thread check of Google's User Messaging Platform (consent SDK internals, not served;
// see README, stubs/): forms are loaded on the main thread only.
package com.google.android.gms.internal.consent_sdk;

import android.os.Looper;

public final class zzcr {
    private zzcr() {
    }

    public static void zza() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
