/*
 * Mutable record of a product's id, type, quantity and maximum quantity. It is written through
 * static setters and read through getters, and PurchaseParams delegates its product lookups to it.
 */
package sms.app.messages.app.message.box.message.me.billing;

public final class ProductDetails {

    private String productId;
    private String productType;
    /**
     * Both quantities start at 0, which PurchaseParams.hasParams treats as unset.
     */
    private int quantity = 0;
    private int maxQuantity = 0;

    public static void setProductId(ProductDetails productDetails, String productId) {
        productDetails.productId = productId;
    }

    public static void setProductType(ProductDetails productDetails, String productType) {
        productDetails.productType = productType;
    }

    public static void setQuantity(ProductDetails productDetails, int quantity) {
        productDetails.quantity = quantity;
    }

    public static void setMaxQuantity(ProductDetails productDetails, int maxQuantity) {
        productDetails.maxQuantity = maxQuantity;
    }

    public final String getProductId() { return this.productId; }

    public final String getProductType() { return this.productType; }

    public final int getQuantity() { return this.quantity; }

    public final int getMaxQuantity() { return this.maxQuantity; }
}
