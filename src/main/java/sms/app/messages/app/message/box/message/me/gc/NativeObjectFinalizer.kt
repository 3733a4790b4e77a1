@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sms.app.messages.app.message.box.message.me.gc

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.gc.NativeObjectReference

import java.lang.ref.ReferenceQueue

// Runnable responsible for cleanup of native resources.
// This will go into an infinite loop as it keeps on block-waiting for enqueued
// references and calling them to release the object.
class NativeObjectFinalizer(private val referenceQueue: ReferenceQueue<LongPointerWrapper<*>>) : Runnable {
    override fun run() {
        try {
            while (true) {
                // Blocks until a reference is enqueued; the cast throws, ending the loop, if the
                // queue holds anything but a NativeObjectReference.
                val reference = referenceQueue.remove() as NativeObjectReference
                reference.cleanup()
            }
        } catch (e: InterruptedException) {
            // Restores the interrupt flag that remove() cleared, so later code can still see it.
            Thread.currentThread().interrupt()
            println("The FinalizerRunnable thread has been interrupted. Native resources cannot be freed anymore")
        }
    }
}
