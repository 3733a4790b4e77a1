/*
 * Holds the product and its name, both read once from BillingFlowParams in the constructor and
 * kept in final fields.
 */
package sms.app.messages.app.message.box.message.me.billing;

public final class BillingFlowRequest {
    private final Product product;
    private final String productName;

    public BillingFlowRequest(BillingFlowParams params) {
        this.product = BillingFlowParams.productOf(params);
        this.productName = BillingFlowParams.productNameOf(params);
    }

    public final Product getProduct() {
        return product;
    }

    public final String getProductName() {
        return productName;
    }
}
