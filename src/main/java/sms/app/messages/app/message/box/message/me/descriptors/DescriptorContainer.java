package sms.app.messages.app.message.box.message.me.descriptors;

import sms.app.messages.app.message.box.message.me.keys.TypeKey;

/**
 * A descriptor that hands out its capabilities by key (null when it has none under that key).
 */
public interface DescriptorContainer {
    Object getCapability(TypeKey key);
}
