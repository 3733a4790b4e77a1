/*
 * Bridges a callback-based FeedbackCall into a coroutine. await registers a cancel handler on the
 * continuation, enqueues the call, and resumes the suspended coroutine from whichever callback
 * fires, with the body, an HttpException or the failure.
 */
@file:JvmName("KotlinExtensions")

package sms.app.messages.app.message.box.message.me.http

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Sends the call and suspends until its body arrives. A non-2xx response throws HttpException;
 * cancelling the coroutine cancels the call.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T : Any> FeedbackCall<T>.await(): T = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation(CancelHandler(this, 0) as (Throwable?) -> Unit)
    enqueue(object : FeedbackCallback {
        override fun onResponse(call: FeedbackCall<*>, response: FeedbackResponse2<*>) {
            // A 2xx response with a null body still fails, because T is non-null and the caller
            // expects a value.
            if (response.isSuccessful) {
                val body = response.body()
                if (body == null) {
                    continuation.resumeWithException(KotlinNullPointerException("Response from ${call.request().url} was null but response body type was declared as non-null"))
                } else {
                    continuation.resume(body as T)
                }
            } else {
                // Non-2xx responses throw an HttpException built from the response instead of
                // resuming with a body.
                continuation.resumeWithException(HttpException(response))
            }
        }

        override fun onFailure(call: FeedbackCall<*>, throwable: Throwable) {
            continuation.resumeWithException(throwable)
        }
    })
}
