package sms.app.messages.app.message.box.message.me.injection;

/**
 * The object that ObjectFactory hands out, a new one per request; the component exposes one.
 */
public final class ObjectInstance {
}
