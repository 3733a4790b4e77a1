/*
 * Collects the three inputs a DefaultBillingClient needs and refuses to build until all of them
 * are present. Callers chain prepare() and setActionAdapter() before build(). build() checks the
 * context, then the listener, then the pending-purchases switch, and throws
 * IllegalArgumentException at the first one missing.
 */
package sms.app.messages.app.message.box.message.me.billing;

import android.content.Context;

/**
 * Builder of the app billing client: the context, the pending-purchases switch and the listener of
 * purchase updates.
 */
public final class PaywallBuilder {
    private final Context context;
    /**
     * Starts false, so a builder on which prepare() was never called always fails in build().
     */
    private boolean pendingPurchasesEnabled;
    private BillingResponseListener listener;

    public PaywallBuilder(Context context) {
        this.context = context;
    }

    /** Enables pending purchases, which the client requires. */
    public final PaywallBuilder prepare() {
        this.pendingPurchasesEnabled = true;
        return this;
    }

    public final PaywallBuilder setActionAdapter(BillingResponseListener listener) {
        this.listener = listener;
        return this;
    }

    public final DefaultBillingClient build() {
        if (this.context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // Checks run in a fixed order. A builder that lacks both the listener and prepare()
        // reports only the listener message.
        if (this.listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (!this.pendingPurchasesEnabled) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        return new DefaultBillingClient(this.context, this.listener);
    }
}
