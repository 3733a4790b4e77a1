/*
 * Bundles purchase flow settings: sku details, product details, offer and VR flags, a sku list,
 * and account and profile ids, all written through static setters. Product id, type, quantity and
 * maximum quantity are read through the ProductDetails object rather than stored here. So
 * productDetails must be set before those getters or hasParams are called.
 */
package sms.app.messages.app.message.box.message.me.billing;

import com.google.android.gms.internal.play_billing.zzai;

import java.util.ArrayList;

public final class PurchaseParams {

    private zzai skuDetails;
    private ProductDetails productDetails;
    private boolean personalizedOffer;
    private ArrayList skus;
    private String accountId;
    private String profileId;
    private boolean vrPurchase;
    public static void setSkuDetails(PurchaseParams params, zzai skuDetails) {
        params.skuDetails = skuDetails;
    }

    public static void setProductDetails(PurchaseParams params, ProductDetails productDetails) {
        params.productDetails = productDetails;
    }

    public static void setPersonalizedOffer(PurchaseParams params, boolean personalizedOffer) {
        params.personalizedOffer = personalizedOffer;
    }

    public static void setSkus(PurchaseParams params, ArrayList skus) {
        params.skus = skus;
    }

    public static void setAccountId(PurchaseParams params, String accountId) {
        params.accountId = accountId;
    }

    public static void setProfileId(PurchaseParams params, String profileId) {
        params.profileId = profileId;
    }

    public static void setVrPurchase(PurchaseParams params, boolean vrPurchase) {
        params.vrPurchase = vrPurchase;
    }

    public final String getProductId() {
        return productDetails.getProductId();
    }

    public final String getProfileId() {
        return profileId;
    }

    public final int getQuantity() {
        return productDetails.getQuantity();
    }
    public final boolean isVrPurchase() {
        return vrPurchase;
    }

    /**
     * Reports whether any optional setting differs from its default: a non-null account id,
     * profile id or product type, a nonzero quantity or maximum quantity, or either flag set. For
     * example, a quantity of 1 with everything else unset returns true.
     */
    public final boolean hasParams() {
        return (this.accountId != null) || (this.profileId != null) ||
                (this.productDetails.getProductType() != null) || (this.productDetails.getQuantity() != 0) ||
                (this.productDetails.getMaxQuantity() != 0) || this.personalizedOffer || this.vrPurchase;
    }

    public final String getProductType() {
        return productDetails.getProductType();
    }

    public final zzai getSkuDetails() {
        return skuDetails;
    }

    public final int getMaxQuantity() {
        return productDetails.getMaxQuantity();
    }

    public final ArrayList getSkus() {
        // Returns a copy, so callers cannot change the stored list; skus must already be set,
        // because addAll throws on null.
        final ArrayList mSkus = new ArrayList();
        mSkus.addAll(this.skus);
        return mSkus;
    }

    public final String getAccountId() {
        return accountId;
    }
}
