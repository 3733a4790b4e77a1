package sms.app.messages.app.message.box.message.me.billing;

/**
 * Query of the purchase history for one product type.
 */
public final class ProductQueryParams {
    private final String productType;

    public ProductQueryParams(String productType) {
        this.productType = productType;
    }

    public final String getProductType() {
        return this.productType;
    }
}
