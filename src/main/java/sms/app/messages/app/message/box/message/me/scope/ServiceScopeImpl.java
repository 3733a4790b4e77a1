package sms.app.messages.app.message.box.message.me.scope;

/**
 * The scope type that the referrer filters and mapper are handed.
 */
public interface ServiceScopeImpl extends ServiceScope {
}
