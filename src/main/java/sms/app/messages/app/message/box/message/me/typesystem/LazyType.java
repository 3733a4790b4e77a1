package sms.app.messages.app.message.box.message.me.typesystem;

/** A type that is computed on first use. */
public interface LazyType {
}
