package sms.app.messages.app.message.box.message.me.widget2

import kotlinx.coroutines.withContext
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import kotlinx.coroutines.Dispatchers
import sms.app.messages.app.message.box.message.me.repository.LoadConversationWidgets
import sms.app.messages.app.message.box.message.me.text.StringConcat

// Premium users get their widgets loaded and the apply event logged; others get an empty list.
suspend fun WidgetApplyCoroutine(widgetStore: WidgetRemoteViewsFactory) {
    // Non-premium users get an empty list, which replaces any list stored earlier, and no event is
    // logged.
    if (!PremiumChecker(WidgetRemoteViewsFactory.getContext(widgetStore)).isPremium) {
        WidgetRemoteViewsFactory.setConversations(widgetStore, ArrayList<Any>())
    } else {
        // The call suspends until loading finishes on the context from Dispatchers.IO, so
        // setConversations only ever receives the complete list.
        val widgetModels = withContext(Dispatchers.IO, block = {
            LoadConversationWidgets(WidgetRemoteViewsFactory.getConvRepo(widgetStore))
        })
        WidgetRemoteViewsFactory.setConversations(widgetStore, ArrayList(widgetModels))
        // The count is read back from the store after the set, so with 3 loaded widgets the event
        // gets "widget_" combined with 3.
        AppAnalytics.logEventWithDefaults(
            "widget_applied_prem_user",
            "apply",
            StringConcat.appendInt(
                "widget_",
                WidgetRemoteViewsFactory.getConversations(widgetStore).size
            ), false, 24
        )
    }
}
