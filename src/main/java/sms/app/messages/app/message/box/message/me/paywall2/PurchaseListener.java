/*
 * Callback contract for purchase events. PaywallConfig keeps one instance for the main paywall and
 * one for the internal paywall, filled from a PurchaseHandler and a PayWallBillingListener.
 */
package sms.app.messages.app.message.box.message.me.paywall2;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;

import java.util.List;

import sms.app.messages.app.message.box.message.me.billing.BillingResult;

public interface PurchaseListener {

    void onPurchasedFound(String productId, List list);

    void onPlanSelected(BillingResult plan);

    void onPlanPurchased(BillingResult plan);

    void onPurchaseCompleted(@NonNull Purchase purchase);

    void onPurchaseFailed(String msg);
    void onPurchaseAborted(String msg);

}
