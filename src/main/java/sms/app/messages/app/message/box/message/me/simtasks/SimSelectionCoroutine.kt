/*
 * Suspending step machine that starts ActiveNotificationLookup for messageId as an async job on
 * Dispatchers.IO, inside the scope passed to invoke. It then suspends on that job's result and
 * returns it unchanged, which is the value SimMessageCoroutine casts to its list of message items.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package sms.app.messages.app.message.box.message.me.simtasks

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher

/** Loads the message items in an async child job of the given scope and awaits them. */
class SimSelectionCoroutine(
    val db: NotificationHelper,
    val messageId: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * This is the CoroutineScope handed to invoke and stored by create. It must be set before
     * invokeSuspend runs, because the async job is started on it.
     */
    private var scope: Any? = null
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = SimSelectionCoroutine(db, messageId, completion as Continuation<Any?>)
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SimSelectionCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = resumed.value
        var outcome = result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(outcome)
        } else {
            ResultKt.throwOnFailure(outcome)
            val deferred = CoroutineLauncher.async(
                scope as CoroutineScope,
                Dispatchers.IO,
                ActiveNotificationLookup(db, messageId, null),
                2
            )
            // Set before awaiting so that a resume after suspension returns the awaited value
            // directly from the label-1 branch.
            label = 1
            val await: suspend () -> Any? = { deferred.await() }
            // Runs the await with this object as its continuation and no dispatcher hop. A ready
            // result comes back at once; otherwise the suspension marker is returned.
            outcome = await.startCoroutineUninterceptedOrReturn(this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }

}
