package sms.app.messages.app.message.box.message.core.views

import android.view.View
import android.view.ViewGroup
import sms.app.messages.app.message.box.message.me.iteration.CoroutineScopeHolder

class ViewWalker(private val view: View) {
    // Emits the view itself, then all of its descendants.
    suspend fun CoroutineScopeHolder.walk() {
        visit(view)
        if (view is ViewGroup) {
            // RecursiveViewWalker emits only the children of its root, so view itself is not
            // emitted a second time.
            launchSequence(MessageSequence(delegate = RecursiveViewWalker(view), 3))
        }
    }
}
