// Stand-in for Google Mobile Ads' OnPaidEventListener (the ads SDK is not served; see README, stubs/).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
