package sms.app.messages.app.message.box.message.me.billing2

import com.android.billingclient.api.Purchase

// Acknowledges the purchase first, then persists it when required.
suspend fun purchaseAck(purchase: Purchase) {
    // If acknowledgement throws, the exception propagates and persistPurchase is never reached.
    BillingManager.acknowledgePurchase(purchase)
    if (BillingManager.needsSave()) {
        BillingManager.persistPurchase(purchase)
    }
}
