package sms.app.messages.app.message.box.message.me.sync

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sms.app.messages.app.message.box.message.me.conversation.IdleState
import sms.app.messages.app.message.box.message.me.conversations.SyncRepository

/**
 * Follows a message sync the repository has started: onProgress runs at once, onDone on the main
 * thread when the sync posts IdleState (the message sync or the conversation sync has finished);
 * then it stops listening.
 */
fun observeSyncProgress(syncRepository: SyncRepository, onProgress: () -> Unit, onDone: () -> Unit) {
    onProgress()
    EventBus.getDefault().register(SyncDoneListener(onDone))
}

/**
 * The sync jobs log their failures to analytics and hand none on, so onError is never called; it is
 * kept so the screen's handler has its place.
 */
fun observeSyncErrors(syncRepository: SyncRepository, onError: (Throwable) -> Unit) {
}

internal class SyncDoneListener(private val onDone: () -> Unit) {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIdle(state: IdleState) {
        EventBus.getDefault().unregister(this)
        onDone()
    }
}
