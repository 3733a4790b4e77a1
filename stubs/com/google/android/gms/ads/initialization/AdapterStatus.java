// Stand-in for Google Mobile Ads' AdapterStatus (the ads SDK is not served; see README, stubs/).
// The stand-in has no mediation adapters, so no status is ever handed out.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();
}
