/*
 * Starts the in-app ("inapp") purchase flow for one product ID, with no base plan, using the
 * loaded in-app product details.
 */
package sms.app.messages.app.message.box.message.me.billing2

import android.app.Activity

suspend fun PurchaseProductCoroutine(activity: Activity, productId: String) {
    BillingManager.launchPurchaseFlow(
        activity,
        "purchaseProduct",
        activity,
        productId,
        null,
        BillingManager.getInAppProductDetails(),
        "inapp"
    )
}
