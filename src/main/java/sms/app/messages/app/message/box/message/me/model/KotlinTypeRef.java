package sms.app.messages.app.message.box.message.me.model;

/** A Kotlin type as the resolver hands it out. */
public interface KotlinTypeRef {
}
