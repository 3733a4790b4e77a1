/*
 * A suspend state machine that walks `items` with an iterator, passing each item to
 * `StringConcat.accept`. Between steps it saves the iterator, the target list and the previous
 * result in fields. The first argument given to `create` is the starting value, and it is returned
 * at once when `items` is empty. On resumption at `label` 1, a true result appends `ListEntry(1,
 * null)` to the target list, while false restores the saved value and moves on to the next item.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package sms.app.messages.app.message.box.message.functions

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt
import sms.app.messages.app.message.box.message.me.text.StringConcat

@Suppress("UNCHECKED_CAST")
class ListForEachSuspend(
    val items: List<Any?>,
    val target: MutableList<Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Saved so the walk continues from the same position after a resumption.
     */
    var iterator: Iterator<Any?>? = null
    /**
     * The value before the current step, restored when a step resumes with false.
     */
    var lastResult: Any? = null
    /**
     * Starts as the argument given to `create`, and from then on holds the target list.
     */
    var collected: Any? = null
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = ListForEachSuspend(
            items,
            target,
            completion as Continuation<Any?>
        )
        // This becomes the result returned at `label` 0 if there are no items.
        next.collected = value
        return next
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as ListForEachSuspend).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var value: Any? = result.value
        val iterator: Iterator<Any?>?
        val list: MutableList<Any?>?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(value)
                value = collected
                iterator = items.iterator()
                list = target
            }
            1 -> {
                val saved = lastResult
                iterator = this.iterator
                list = collected as MutableList<Any?>?
                ResultKt.throwOnFailure(value)
                // The resume value must be a Boolean, or the cast throws ClassCastException.
                if (value as Boolean) {
                    list!!.add(ListEntry(1, null))
                    collected = list
                    this.iterator = iterator
                    lastResult = null
                    label = 2
                    // this suspension point always fails with a NullPointerException
                    throw NullPointerException()
                }
                value = saved
            }
            2 -> {
                iterator = this.iterator
                list = collected as MutableList<Any?>?
                ResultKt.throwOnFailure(value)
            }
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }
        // The value returned at the end is the `create` argument on the first pass, or the value
        // restored after a false resumption.
        if (!iterator!!.hasNext()) {
            return value
        }
        StringConcat.accept(iterator.next())
        collected = list
        this.iterator = iterator
        lastResult = value
        label = 1
        // this suspension point always fails with a NullPointerException
        throw NullPointerException()
    }
}
