// Stand-in for Play Billing's Purchase (the app calls it by a member name the served billing
// library lacks; see README, stubs/). The billing service stand-in (me.billing.DefaultBillingClient)
// makes one only when test code has told it to answer a purchase: the product ids it is for, its
// token and whether the service has had it acknowledged.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final List<String> products;
    private final String purchaseToken;
    private boolean acknowledged;

    public Purchase(List<String> products, String purchaseToken) {
        this.products = products == null ? Collections.emptyList() : new ArrayList<>(products);
        this.purchaseToken = purchaseToken;
    }

    /** The product ids this purchase is for (the callers read entry 0). */
    public List<String> DxDJysLV5r() {
        return Collections.unmodifiableList(products);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    /** Set by the service once it has acknowledged the purchase. */
    public void setAcknowledged() {
        acknowledged = true;
    }
}
