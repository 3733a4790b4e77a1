// Stand-in for an internal Play Billing type (the billing library is not served; see README,
// stubs/). The app's PurchaseParams only holds a value of it, which stays null with no billing.
package com.google.android.gms.internal.play_billing;

public final class zzai {
}
