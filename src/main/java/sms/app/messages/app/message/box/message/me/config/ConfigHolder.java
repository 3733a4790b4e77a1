package sms.app.messages.app.message.box.message.me.config;

/**
 * Configuration shared by the parts of the asset pack service graph.
 */
public interface ConfigHolder {
}
