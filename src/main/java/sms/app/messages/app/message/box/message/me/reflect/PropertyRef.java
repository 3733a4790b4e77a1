package sms.app.messages.app.message.box.message.me.reflect;

/** A reference to a property. */
public interface PropertyRef {
}
