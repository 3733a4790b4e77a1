// Stand-in for Firebase Performance's AppStartTrace (Firebase is not served; see README, stubs/).
// A finished start-up trace is accepted and dropped.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.v1.TraceMetric;

public final class AppStartTrace {

    /** Sends a finished trace: accepted and dropped. */
    public static void DxDJysLV5r(AppStartTrace trace, TraceMetric.Builder metric) {
    }
}
