package sms.app.messages.app.message.box.message.me.init;

/**
 * Something waiting for a component that is not available yet.
 */
public interface AppInitializer2 {
}
