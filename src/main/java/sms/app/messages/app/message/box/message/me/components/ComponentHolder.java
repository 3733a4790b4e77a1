package sms.app.messages.app.message.box.message.me.components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * An Android component (service) that holds the generated component it injects from.
 */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
