package sms.app.messages.app.message.box.message.me.billing;

/**
 * A product of the store as the paywall shows it: id and type.
 */
public final class Product {
    private final String productId;
    private final String productType;

    public Product(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductType() {
        return this.productType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Product)) {
            return false;
        }
        Product other = (Product) o;
        return java.util.Objects.equals(this.productId, other.productId) && java.util.Objects.equals(this.productType, other.productType);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.productId, this.productType);
    }
}
