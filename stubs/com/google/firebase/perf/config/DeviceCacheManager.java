// Stand-in for Firebase Performance's DeviceCacheManager (Firebase is not served; see README,
// stubs/). Nothing is measured, so there is no device cache to set up.
package com.google.firebase.perf.config;

import android.content.Context;

public final class DeviceCacheManager {
    private Context context;

    /** Hands the manager its context. */
    public static void HISPj7KHQ7(DeviceCacheManager manager, Context context) {
        manager.context = context == null ? null : context.getApplicationContext();
    }
}
