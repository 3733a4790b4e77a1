/*
 * Suspending step machine that reads messages for mostRecent on Dispatchers.IO through the SMS
 * repository held by NotificationHelper. It then starts QuickReplyCheckCoroutine in the main scope
 * with that list, mostRecent and the two flags. The launched job is not awaited: this coroutine
 * returns Unit as soon as the job is started, so its own completion says nothing about how the
 * quick-reply check ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package sms.app.messages.app.message.box.message.me.simtasks

import sms.app.messages.app.message.box.message.me.core.ConversationsKt
import sms.app.messages.app.message.box.message.me.repository.LoadMessagesCoroutine as SmsRepositoryLoadTask
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher

/** Loads the list for [mostRecent] and hands it to a job started in the main scope. */
class SimReloadCoroutine(
    val repository: NotificationHelper,
    val mostRecent: Long,
    val retryCount: Boolean,
    val minSimCount: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds 0 before the load and 1 while waiting for its result after a suspension; other values
     * are rejected.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Repeats the constructor values with the new completion, so each invoke runs a fresh
        // load.
        return SimReloadCoroutine(repository, mostRecent, retryCount, minSimCount, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SimReloadCoroutine).invokeSuspend(Result.success(Unit))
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
            val smsRepository = NotificationHelper.getSmsRepository(repository)
            // Updated before withContext so that, if it suspends, the resume skips the load and
            // continues with its result.
            label = 1
            outcome = CoroutineLauncher.withContext(
                this,
                Dispatchers.IO,
                SmsRepositoryLoadTask(smsRepository, mostRecent, null)
            )
            if (outcome === suspended) {
                return suspended
            }
        }
        // A null or non-list result makes this cast throw before anything is launched.
        val list = outcome as List<*>
        CoroutineLauncher.launch(
            ConversationsKt.getMainScope(),
            null,
            QuickReplyCheckCoroutine(list, repository, mostRecent, retryCount, minSimCount, null),
            3
        )
        return Unit
    }

}
