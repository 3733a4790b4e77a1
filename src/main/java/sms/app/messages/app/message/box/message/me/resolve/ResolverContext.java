package sms.app.messages.app.message.box.message.me.resolve;

/** A resolve context with the qualifiers of some annotations applied. */
public interface ResolverContext {
}
