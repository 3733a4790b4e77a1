// Stand-in for Google Mobile Ads' LoadAdError (the ads SDK is not served; see README, stubs/).
// The stand-in loads no ads, so every load ends with one of these, handed over by reportNoFill().
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class LoadAdError extends AdError {
    /** the code a stand-in load reports: the request went through but there was no ad to show */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /**
     * hands a "no fill" error to the load's failure callback on the main thread, after the load call
     * has returned, as a real load would
     */
    public static void reportNoFill(Consumer<LoadAdError> onFailed) {
        final LoadAdError error = new LoadAdError(ERROR_CODE_NO_FILL, "No ad to show: ads are not served in this build", "com.google.android.gms.ads");
        new Handler(Looper.getMainLooper()).post(() -> onFailed.accept(error));
    }
}
