/*
 * Exposes a lifecycle's events as a stream and lazily creates one shared coroutine scope per
 * lifecycle. The event stream adds an observer when collected, forwards each event with trySend
 * and removes the observer when the collector closes; it is then fused to the immediate main
 * dispatcher. The scope getter publishes through internalScopeRef with compare-and-set, so
 * concurrent callers get the same instance and only the thread that stores it calls register.
 */
package androidx.lifecycle

import sms.app.messages.app.message.box.message.me.channel.Overflow
import sms.app.messages.app.message.box.message.me.context.EmptyContext
import sms.app.messages.app.message.box.message.me.coroutine.CoroutineJob
import sms.app.messages.app.message.box.message.me.dispatch.MainDispatcher
import sms.app.messages.app.message.box.message.me.flow.CallbackStream
import sms.app.messages.app.message.box.message.me.flow.Stream
import sms.app.messages.app.message.box.message.me.analytics.DebugLog
import sms.app.messages.app.message.box.message.me.util.awaitClose

public val Lifecycle.eventFlow: Stream<Lifecycle.Event>
    get() {
        val flow = CallbackStream<Lifecycle.Event>({
            val o =LifecycleEventObserver { _, event ->
                trySend(event)
            }
            addObserver(o)
            // Suspends until the collector cancels or closes, then detaches the observer so the
            // lifecycle keeps no reference to a finished collector.
            awaitClose { removeObserver(o) }
        }, EmptyContext, -2, Overflow.SUSPEND)
        // the events are produced on the main dispatcher
        val context = MainDispatcher.dispatcher.immediate
        require(context[CoroutineJob] == null) { "Flow context cannot contain job in it. Had $context" }
        return if (context != EmptyContext) flow.fuse(context) else flow
    }
public val Lifecycle.coroutineScope: LifecycleCoroutineScope
    get() {
        while (true) {
            val existing = internalScopeRef.get() as LifecycleCoroutineScopeImpl?
            if (existing != null) {
                return existing
            }
            val newScope = LifecycleCoroutineScopeImpl(this,
                DebugLog.newJob() + MainDispatcher.dispatcher.immediate)
            if (internalScopeRef.compareAndSet(null, newScope)) {
                newScope.register()
                return newScope
            }
        }
    }
