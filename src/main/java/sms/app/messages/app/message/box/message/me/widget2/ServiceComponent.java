/*
 * Empty interface; WidgetServiceBase casts its generated component to it.
 */
package sms.app.messages.app.message.box.message.me.widget2;

public interface ServiceComponent {
}
