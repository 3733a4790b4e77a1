// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (the ads SDK is not served; see
// README, stubs/).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
