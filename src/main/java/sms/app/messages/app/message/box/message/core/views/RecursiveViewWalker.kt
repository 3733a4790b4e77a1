/*
 * Yields a ViewGroup's children in index order inside a sequence builder; after each child that is
 * itself a group, it yields whatever a new walker over that child produces through
 * MessageSequence.
 */
package sms.app.messages.app.message.box.message.core.views

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

class RecursiveViewWalker(private val root: ViewGroup) {
    // Emits every descendant of root depth-first, each parent before its children.
    suspend fun SequenceScope<View>.walk() {
        for (index in 0 until root.childCount) {
            val child = root.getChildAt(index)
            yield(child)
            if (child is ViewGroup) {
                yieldAll(MessageSequence(delegate = RecursiveViewWalker(child), 3))
            }
        }
    }
}
