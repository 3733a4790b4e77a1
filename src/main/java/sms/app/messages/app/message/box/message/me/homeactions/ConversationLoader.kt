/*
 * Fetches the data for one thread from the home view model's conversation repository on the IO
 * dispatcher. It then starts a main-scope job with that result, the activity and the thread id.
 * The suspend call returns as soon as the job has been launched; it does not wait for the job to
 * finish.
 */
package sms.app.messages.app.message.box.message.me.homeactions

import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import kotlinx.coroutines.withContext
import sms.app.messages.app.message.box.message.me.core.getMainScope
import kotlinx.coroutines.Dispatchers
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.repository.LoadWidgetAwaiter

suspend fun ConversationLoader(activity: HomeActivity, threadId: Long) {
    val repository = activity.getHomeViewModel().conversationRepository
    val conversations = withContext(Dispatchers.IO) {
        LoadWidgetAwaiter(repository, threadId)
    }
    CoroutineLauncher.launch(getMainScope(), null, MarkConversationsReadJob(conversations, activity, threadId, null), 3)
}
