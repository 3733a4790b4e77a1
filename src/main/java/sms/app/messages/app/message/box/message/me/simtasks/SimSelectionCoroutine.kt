package sms.app.messages.app.message.box.message.me.simtasks

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import sms.app.messages.app.message.box.message.me.o0Ooo0Oo.o0O00oO0
import sms.app.messages.app.message.box.message.me.o0Ooo0Oo.o0O0o000
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher

/** Loads the message items in an async child job of the given scope and awaits them. */
class SimSelectionCoroutine(
    val db: NotificationHelper,
    val messageId: Int,
    completion: Continuation?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    private var scope: Any? = null
    var label = 0

    /**
     * The new instance keeps db and messageId and stores value as the scope that invokeSuspend
     * later launches into.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        val coroutine = SimSelectionCoroutine(db, messageId, completion)
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as o0O00oO0, p2 as Continuation) as SimSelectionCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // label 0 is the first run and 1 is a resume after the await; any other value throws.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(outcome)
        } else {
            ResultKt.throwOnFailure(outcome)
            val deferred = CoroutineLauncher.async(
                scope as o0O00oO0,
                o0O0o000.Wja3o2vx62(),
                MessageItemsLoadCoroutine(db, messageId, null),
                2
            )
            // Set before awaiting so a resume skips the launch and returns the awaited result.
            label = 1
            outcome = deferred.OooOO0o(this)
            // On suspension the marker goes back to the caller, and the items arrive later as
            // result.
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }

}
