/*
 * Empty interface; WidgetProviderBase casts its injection entry point to it.
 */
package sms.app.messages.app.message.box.message.me.widget2;

public interface ReceiverComponent {
}
