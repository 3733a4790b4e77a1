package sms.app.messages.app.message.box.message.core.views

import android.view.View

/**
 * The views that a walker emits, as a lazy sequence: each iteration walks the tree again, so it
 * sees the views as they are then.
 */
class MessageSequence(private val delegate: RecursiveViewWalker, flags: Int) : Sequence<View> {
    override fun iterator(): Iterator<View> = iterator {
        with(delegate) { walk() }
    }
}
