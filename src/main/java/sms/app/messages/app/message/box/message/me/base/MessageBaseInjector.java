package sms.app.messages.app.message.box.message.me.base;

/**
 * Marker of the activity component as the injector of the shared screen base (MessageBaseActivity).
 */
public interface MessageBaseInjector {
}
