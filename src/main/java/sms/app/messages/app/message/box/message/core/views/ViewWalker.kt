package sms.app.messages.app.message.box.message.core.views

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

class ViewWalker(private val view: View) {
    // Emits the view itself, then all of its descendants.
    suspend fun SequenceScope<View>.walk() {
        yield(view)
        if (view is ViewGroup) {
            // RecursiveViewWalker emits only the children of its root, so view itself is not
            // emitted a second time.
            yieldAll(MessageSequence(delegate = RecursiveViewWalker(view), 3))
        }
    }
}
