// Stand-in for Firebase Performance's PerfMetric message (Firebase is not served; see README,
// stubs/). Metrics are dropped, so one holds nothing and serialises to no bytes.
package com.google.firebase.perf.v1;

public final class PerfMetric {

    public byte[] toByteArray() {
        return new byte[0];
    }
}
