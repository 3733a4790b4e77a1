package sms.app.messages.app.message.box.message.me.billing;

import java.util.List;

/**
 * Query of the details of some products.
 */
public final class ProductRequest {
    private final List products;

    public ProductRequest(List products) {
        this.products = products;
    }

    public final List getProducts() {
        return this.products;
    }
}
