package sms.app.messages.app.message.box.message.me.schedule2;

/**
 * Empty interface that declares no members for implementers to provide.
 */
public interface AlarmScheduler {
}
