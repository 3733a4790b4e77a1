/*
 * Empty marker interface; InjectingActivity casts its generated component through it.
 */
package sms.app.messages.app.message.box.message.me.notificationcoroutines;

public interface ActivityInjector {
}
