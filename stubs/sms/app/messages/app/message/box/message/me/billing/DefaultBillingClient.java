// Stand-in for the Play Billing client the app builds (PaywallBuilder.build()) together with the
// Play Store billing service it binds to; see README, stubs/. It connects at once, answers product
// details for every product id it is asked about (with no catalogue behind it, at no price), holds
// no purchase, and a purchase flow ends with the user backing out (USER_CANCELED, no purchase): the
// user stays unpaid. Nothing here sets it to paid; only test code may (through the field `paid`):
// then a purchase flow ends with the purchase made, which the service holds, lists and acknowledges.
package sms.app.messages.app.message.box.message.me.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import sms.app.messages.app.message.box.message.transition.BillingListener;

public final class DefaultBillingClient extends BillingClientWrapper {
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int SERVICE_DISCONNECTED = -1;
    private static final int ITEM_NOT_OWNED = 8;
    private static final String CURRENCY = "USD";

    /**
     * The purchases the service holds for this user with their product types, kept across clients
     * as the store keeps them.
     */
    private static final Map<Purchase, String> owned = Collections.synchronizedMap(new LinkedHashMap<>());
    private static volatile boolean paid;

    private final Context context;
    private final BillingResponseListener purchasesListener;
    private boolean connected;

    public DefaultBillingClient(Context context, BillingResponseListener purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    private static BillingResult result(int code, String message) {
        BillingResultBuilder builder = new BillingResultBuilder();
        builder.setResponseCode(code);
        builder.setDebugMessage(message);
        return builder.build();
    }

    private BillingResult checkConnected() {
        return connected ? null : result(SERVICE_DISCONNECTED, "Service not connected");
    }

    /** Starts the connection to the billing service and tells the callback how it went. */
    public final void setCallback(BillingCallback callback) {
        this.connected = true;
        callback.onResult(result(OK, ""));
    }

    /**
     * Opens the purchase screen for the product; the outcome reaches the purchases listener once
     * the screen has closed, as the store's does.
     */
    @Override
    public final BillingResult launchBillingFlow(Activity activity, PurchaseParams purchaseParams) {
        BillingResult notConnected = checkConnected();
        if (notConnected != null) {
            return notConnected;
        }
        String productId = purchaseParams.getProductId();
        String productType = purchaseParams.getProductType();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                Purchase purchase = new Purchase(Collections.singletonList(productId), UUID.randomUUID().toString());
                owned.put(purchase, productType);
                purchasesListener.onBillingResponse(result(OK, ""), Collections.singletonList(purchase));
            } else {
                purchasesListener.onBillingResponse(result(USER_CANCELED, "The user backed out of the purchase"), null);
            }
        });
        return result(OK, "");
    }

    @Override
    public final void acknowledgePurchase(BillingResultCallback2 callback, AcknowledgeParams acknowledgeParams) {
        Purchase purchase = held(acknowledgeParams.getToken(), callback);
        if (purchase != null) {
            purchase.setAcknowledged();
            callback.onResult(result(OK, ""));
        }
    }

    @Override
    public final void consumePurchase(AckRequest consumeParams, BillingResultCallback2 listener) {
        Purchase purchase = held(consumeParams.getPurchaseToken(), listener);
        if (purchase != null) {
            owned.remove(purchase);
            listener.onResult(result(OK, ""));
        }
    }

    /** Answers the details of each product asked about: its id and type, offered at no price. */
    @Override
    public final void queryProductDetails(ProductRequest params, BillingResultCallback2 listener) {
        BillingResult notConnected = checkConnected();
        if (notConnected != null) {
            listener.onResult(notConnected);
            return;
        }
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(Currency.getInstance(CURRENCY));
        List<Product> details = new ArrayList<>();
        for (Object asked : params.getProducts()) {
            Product product = (Product) asked;
            details.add(new Product(product.getProductId(), product.getProductType(), format.format(0), 0L, CURRENCY));
        }
        listener.onResult(result(OK, ""), details);
    }

    @Override
    public final void queryPurchaseHistory(ProductQueryParams params, BillingListener listener) {
        BillingResult notConnected = checkConnected();
        listener.onPurchaseHistoryResponse(notConnected != null ? notConnected : result(OK, ""), new ArrayList(owned.keySet()));
    }

    /** Lists the purchases the service holds (ConsumeParams carries the product type asked for). */
    @Override
    public final void queryPurchases(ConsumeParams consumeParams, BillingResultCallback2 listener) {
        BillingResult notConnected = checkConnected();
        if (notConnected != null) {
            listener.onResult(notConnected);
            return;
        }
        List<Purchase> found = new ArrayList<>();
        synchronized (owned) {
            for (Map.Entry<Purchase, String> entry : owned.entrySet()) {
                if (consumeParams.getToken().equals(entry.getValue())) {
                    found.add(entry.getKey());
                }
            }
        }
        listener.onResult(result(OK, ""), found);
    }

    /** The held purchase with this token, or null once the callback has been told why there is none. */
    private Purchase held(String token, BillingResultCallback2 callback) {
        BillingResult notConnected = checkConnected();
        if (notConnected != null) {
            callback.onResult(notConnected);
            return null;
        }
        synchronized (owned) {
            for (Purchase purchase : owned.keySet()) {
                if (purchase.getPurchaseToken().equals(token)) {
                    return purchase;
                }
            }
        }
        callback.onResult(result(ITEM_NOT_OWNED, "No purchase holds this token"));
        return null;
    }

    @Override
    public final void disconnect() {
        this.connected = false;
    }

    @Override
    public final boolean isReady() {
        return this.connected;
    }
}
