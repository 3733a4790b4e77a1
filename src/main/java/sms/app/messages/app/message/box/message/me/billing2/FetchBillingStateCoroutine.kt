/*
 * Reads purchases as a suspending call: it takes the shared billing client from BillingManager and
 * returns null when there is none. Otherwise it builds the params, waits for the deferred that the
 * callback completes, and casts that value to BillingResult.
 */
package sms.app.messages.app.message.box.message.me.billing2

import kotlinx.coroutines.CompletableDeferred
import sms.app.messages.app.message.box.message.me.billing.BillingResult
import sms.app.messages.app.message.box.message.me.billing.BillingResultCallback2
import sms.app.messages.app.message.box.message.me.billing.ConsumeParamsBuilder

suspend fun FetchBillingStateCoroutine(consumeParamsBuilder: ConsumeParamsBuilder): BillingResult? {
    val billingRepository = BillingManager.getBillingRepository() ?: return null
    val consumeParams = consumeParamsBuilder.build()

    val deferred = CompletableDeferred<Any?>()
    billingRepository.queryPurchases(consumeParams, BillingResultCallback2(deferred))
    return deferred.await() as BillingResult?
}
