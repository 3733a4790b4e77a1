package sms.app.messages.app.message.box.message.me.dispatch;

/**
 * The widget-manager role that the DI hands out (WidgetNotifier): the type under which the widget
 * notifier is provided.
 */
public interface IoDispatcher {
}
