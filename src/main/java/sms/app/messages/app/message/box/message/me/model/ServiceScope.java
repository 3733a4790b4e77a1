package sms.app.messages.app.message.box.message.me.model;

/** A Kotlin type whose members can be looked up. */
public interface ServiceScope {
}
