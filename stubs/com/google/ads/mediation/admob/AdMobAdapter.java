// Stand-in for the AdMob mediation adapter class of Google Mobile Ads (the ads SDK is not served;
// see README, stubs/). The code only names it as the key of a request's extras bundle.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
