/*
 * Suspends until a product-details query finishes: the query gets a callback built on a fresh
 * CompletableDeferred, and whatever value completes that deferred is returned untyped.
 */
package sms.app.messages.app.message.box.message.me.billing2

import kotlinx.coroutines.CompletableDeferred
import sms.app.messages.app.message.box.message.me.billing.BillingClient
import sms.app.messages.app.message.box.message.me.billing.BillingResultCallback2
import sms.app.messages.app.message.box.message.me.billing.ProductRequest

suspend fun AwaitResultCoroutine(billingRepository: BillingClient, productRequest: ProductRequest): Any? {
    val deferred = CompletableDeferred<Any?>()
    val callback = BillingResultCallback2(deferred)
    billingRepository.queryProductDetails(productRequest, callback)
    return deferred.await()
}
