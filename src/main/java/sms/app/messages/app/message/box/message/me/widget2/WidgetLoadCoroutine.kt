package sms.app.messages.app.message.box.message.me.widget2

import kotlinx.coroutines.withContext
import sms.app.messages.app.message.box.message.me.o0Ooo0Oo.o0O0o000
import sms.app.messages.app.message.box.message.me.repository.LoadConversationWidgets

suspend fun WidgetLoadCoroutine(widgetStore: WidgetRemoteViewsFactory) {
    // There is no premium check and no event here; the loaded list always replaces the stored one.
    val widgetModels = withContext(o0O0o000.Wja3o2vx62(), block = {
        LoadConversationWidgets(WidgetRemoteViewsFactory.getConvRepo(widgetStore))
    })
    WidgetRemoteViewsFactory.setConversations(widgetStore, widgetModels)
}
