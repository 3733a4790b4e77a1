package sms.app.messages.app.message.box.message.me.scopes;

/** The declaration whose members a scope holds. */
public interface ScopeDescriptor {
}
