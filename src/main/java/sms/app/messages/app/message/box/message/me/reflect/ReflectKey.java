package sms.app.messages.app.message.box.message.me.reflect;

/** The key a reflected object is cached under. */
public interface ReflectKey {
}
