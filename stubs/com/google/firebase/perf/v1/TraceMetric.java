// Stand-in for Firebase Performance's TraceMetric message (Firebase is not served; see README,
// stubs/). Traces are dropped, so it holds nothing.
package com.google.firebase.perf.v1;

public final class TraceMetric {

    public static final class Builder {
    }
}
