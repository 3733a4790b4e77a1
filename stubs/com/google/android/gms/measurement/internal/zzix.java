// Stand-in for the Play services measurement SDK internals (not served): an event listener.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public interface zzix {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
