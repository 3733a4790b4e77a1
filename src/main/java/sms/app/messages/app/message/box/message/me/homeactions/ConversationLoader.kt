package sms.app.messages.app.message.box.message.me.homeactions

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sms.app.messages.app.message.box.message.me.core.getMainScope
import sms.app.messages.app.message.box.message.me.o0Ooo0Oo.o0O0o000
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.repository.LoadWidgetAwaiter

/**
 * Does not wait for the read-marking: it returns once the conversations are loaded, and
 * MarkConversationsReadJob runs later on the main scope.
 */
suspend fun ConversationLoader(activity: HomeActivity, threadId: Long) {
    val repository = activity.getHomeViewModel().getConversationRepository()
    val conversations = withContext(o0O0o000.Wja3o2vx62()) {
        LoadWidgetAwaiter(repository, threadId)
    }
    // Only the loading runs on the dispatcher given to withContext; the read-marking touches the
    // activity, so it is launched on the main scope.
    getMainScope().launch {
        MarkConversationsReadJob(conversations, activity, threadId)
    }
}
