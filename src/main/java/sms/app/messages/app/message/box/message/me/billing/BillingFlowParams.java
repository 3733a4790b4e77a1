package sms.app.messages.app.message.box.message.me.billing;

/**
 * The product a purchase flow is started for, with its name.
 */
public final class BillingFlowParams {
    private final Product product;
    private final String productName;

    public BillingFlowParams(Product product, String productName) {
        this.product = product;
        this.productName = productName;
    }

    public static Product productOf(BillingFlowParams params) {
        return params.product;
    }

    public static String productNameOf(BillingFlowParams params) {
        return params.productName;
    }
}
