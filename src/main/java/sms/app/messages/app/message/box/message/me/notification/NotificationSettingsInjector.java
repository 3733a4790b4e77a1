package sms.app.messages.app.message.box.message.me.notification;

/**
 * Marker of the activity component as the injector of the notification settings screen.
 */
public interface NotificationSettingsInjector {
}
