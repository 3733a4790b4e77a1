/*
 * Immutable value for a store product. Its identity is the id and type only: two Products with the
 * same id and type but different prices are equal and hash alike. So a query Product built with
 * the two-argument constructor compares equal to the priced answer for the same product.
 */
package sms.app.messages.app.message.box.message.me.billing;

/**
 * A product of the store as the paywall shows it: id and type, and the price the store answers
 * for it (a product named in a query has none).
 */
public final class Product {
    private final String productId;
    private final String productType;
    private final String formattedPrice;
    /**
     * Price in millionths of the currency unit; for example 4990000 micros is 4.99, which is how
     * BillingManager divides by 1_000_000.
     */
    private final long priceAmountMicros;
    private final String priceCurrencyCode;

    public Product(String productId, String productType) {
        // Query form: empty formatted price, zero micros and "USD" as the currency code.
        this(productId, productType, "", 0L, "USD");
    }

    public Product(String productId, String productType, String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
        this.productId = productId;
        this.productType = productType;
        this.formattedPrice = formattedPrice;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public final String getFormattedPrice() {
        return this.formattedPrice;
    }

    public final long getPriceAmountMicros() {
        return this.priceAmountMicros;
    }

    public final String getPriceCurrencyCode() {
        return this.priceCurrencyCode;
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
        // The price fields are ignored here. hashCode hashes the same two fields, which keeps
        // equals and hashCode consistent. Objects.equals counts two null ids as equal.
        return java.util.Objects.equals(this.productId, other.productId) && java.util.Objects.equals(this.productType, other.productType);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.productId, this.productType);
    }
}
