package sms.app.messages.app.message.box.message.me.components;

/**
 * Where a wrapped component comes from.
 */
public interface ComponentSource {
}
