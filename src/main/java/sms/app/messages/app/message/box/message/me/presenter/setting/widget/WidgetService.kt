/*
 * Supplies the conversation list in each widget instance. Whenever the system asks for an adapter
 * factory, a new WidgetRemoteViewsFactory is built from the application context, the requesting
 * intent and the four injected dependencies. That intent is the adapter intent set up by
 * WidgetProvider.updateWidget, so it carries that widget's id and the small_widget flag. The
 * lateinit fields must be injected before onGetViewFactory runs; otherwise reading them throws
 * UninitializedPropertyAccessException.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting.widget

import android.content.Intent
import android.widget.RemoteViewsService

import javax.inject.Inject

import sms.app.messages.app.message.box.message.me.analytics.DebugLog
import sms.app.messages.app.message.box.message.me.callback.Listener
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore
import sms.app.messages.app.message.box.message.me.repository.MessageRepository
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter
import sms.app.messages.app.message.box.message.me.widget2.WidgetRemoteViewsFactory
import sms.app.messages.app.message.box.message.me.widget2.WidgetServiceBase

class WidgetService : WidgetServiceBase() {

    @Inject
    lateinit var conversationRepository: MessageRepository

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var appPreference: PreferenceStore

    @Inject
    lateinit var notificationManager: Listener

    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory {
        DebugLog.log("Widget", "onGetViewFactory----------")
        return WidgetRemoteViewsFactory(
            applicationContext,
            intent,
            conversationRepository,
            dateFormatter,
            appPreference,
            notificationManager,
        )
    }
}
