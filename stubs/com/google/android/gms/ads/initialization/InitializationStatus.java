// Stand-in for Google Mobile Ads' InitializationStatus (the ads SDK is not served; see README, stubs/).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
