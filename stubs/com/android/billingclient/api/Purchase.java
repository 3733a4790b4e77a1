// Stand-in for Play Billing's Purchase (the billing library is not served; see README, stubs/).
// The billing stand-in answers unpaid and reports no purchases, so nothing in the app makes one;
// the type only carries the product ids a purchase is for.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final List<String> products;

    public Purchase(List<String> products) {
        this.products = products == null ? Collections.emptyList() : new ArrayList<>(products);
    }

    /** The product ids this purchase is for (the callers read entry 0). */
    public List<String> DxDJysLV5r() {
        return Collections.unmodifiableList(products);
    }
}
