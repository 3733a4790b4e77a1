/*
 * Loads the widget's conversation models on Dispatchers.IO, then stores them in the factory after
 * loading finishes.
 */
package sms.app.messages.app.message.box.message.me.widget2

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import sms.app.messages.app.message.box.message.me.repository.LoadConversationWidgets

suspend fun WidgetLoadCoroutine(widgetStore: WidgetRemoteViewsFactory) {
    val widgetModels = withContext(Dispatchers.IO, block = {
        LoadConversationWidgets(WidgetRemoteViewsFactory.getConvRepo(widgetStore))
    })
    // The result is copied into a new ArrayList before it is stored.
    WidgetRemoteViewsFactory.setConversations(widgetStore, ArrayList(widgetModels))
}
