package sms.app.messages.app.message.box.message.me.qualifier;

/**
 * Names a definition or a scope in the feedback library's dependency container.
 */
public interface Qualifier {
    String getValue();
}
