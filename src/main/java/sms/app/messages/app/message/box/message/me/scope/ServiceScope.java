package sms.app.messages.app.message.box.message.me.scope;

/**
 * A type that lists order by the text a renderer makes of it.
 */
public interface ServiceScope {
}
