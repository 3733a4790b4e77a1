package sms.app.messages.app.message.box.message.me.options;

/**
 * The options a set of components is built with.
 */
public interface ComponentOptions {
}
