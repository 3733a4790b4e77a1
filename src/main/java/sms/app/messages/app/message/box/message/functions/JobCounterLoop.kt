/*
 * A hand-written suspend state machine for the loop run by a JobCounterOwner. On each pass it
 * checks that the owner's scope is still active, reads the owner's current block and channel, and
 * receives one element, suspending if the channel is empty. It then runs the block on that element
 * and decrements the counter it shares with the owner. `label` records where to resume: 1 after a
 * suspended receive and 2 after a suspended block, so each resumption finishes the step that
 * suspended before looping again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package sms.app.messages.app.message.box.message.functions

import kotlin.jvm.internal.Intrinsics
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt
import kotlinx.coroutines.ensureActive

/** Takes elements from the owner's channel and passes each to its block until the owner's counter drops to zero. */
class JobCounterLoop(
    val owner: JobCounterOwner,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds the owner's block across a suspended receive, so the element is passed to the block
     * that was current when the receive started.
     */
    var block: Function2<Any?, Any?, Any?>? = null
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(p0: Any?, completion: Continuation<*>): Continuation<Unit> {
        return JobCounterLoop(
            owner,
            completion as Continuation<Any?>
        )
    }

    /**
     * Every call builds a fresh instance through `create` and starts it at `label` 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as JobCounterLoop).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = resumed.value
        val obj = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // Throws IllegalStateException unless the counter is above zero at the start.
                check(JobCounterOwner.getCounter(owner).get() > 0)
            }
            1 -> {
                val function = block
                ResultKt.throwOnFailure(result)
                block = null
                label = 2
                // Same step as in the loop below, run after the receive had suspended and `result`
                // holds the element.
                if (function!!.invoke(result, this) === obj) {
                    return obj
                }
                if (JobCounterOwner.getCounter(owner).decrementAndGet() == 0) {
                    return Unit
                }
            }
            2 -> {
                ResultKt.throwOnFailure(result)
                if (JobCounterOwner.getCounter(owner).decrementAndGet() == 0) {
                    return Unit
                }
            }
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }
        while (true) {
            val current = owner
            // Checked before every receive, so cancelling the owner's scope stops the loop with a
            // CancellationException.
            JobCounterOwner.getScope(current).coroutineContext.ensureActive()
            val function = JobCounterOwner.getBlock(current)
            val channel = JobCounterOwner.getChannel(current)
            block = function
            label = 1
            // Returns COROUTINE_SUSPENDED when no element is ready. The coroutine then re-enters
            // at `label` 1 with the element.
            val instance = (channel::receive as Function1<Continuation<Any?>, Any?>)(this)
            if (instance === obj) {
                return obj
            }
            block = null
            label = 2
            if (function.invoke(instance, this) === obj) {
                return obj
            }
            // The loop exits only when the shared counter reaches exactly zero. For example, a
            // counter of 3 with no other decrements handles three elements.
            if (JobCounterOwner.getCounter(owner).decrementAndGet() == 0) {
                return Unit
            }
        }
    }
}
