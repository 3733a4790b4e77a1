// Stand-in for the Play services measurement SDK internals (not served): an event interceptor.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public interface zziu {
    void interceptEvent(String origin, String name, Bundle params, long timestamp);
}
