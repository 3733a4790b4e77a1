/*
 * Starts the subscription ("subs") purchase flow for a product and one of its base plans, using
 * the loaded subscription product details.
 */
package sms.app.messages.app.message.box.message.me.billing2

import android.app.Activity

suspend fun SubscribeProductCoroutine(
    activity: Activity,
    productId: String,
    basePlanId: String
) {
    BillingManager.launchPurchaseFlow(
        activity,
        "subscribeProduct",
        activity,
        productId,
        basePlanId,
        BillingManager.getSubscriptionProductDetails(),
        "subs"
    )
}
