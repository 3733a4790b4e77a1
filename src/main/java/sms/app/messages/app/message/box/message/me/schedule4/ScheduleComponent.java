/*
 * Marker interface with no members; InjectableScheduleActivity casts its generated component to it
 * before injecting.
 */
package sms.app.messages.app.message.box.message.me.schedule4;

public interface ScheduleComponent {

}
