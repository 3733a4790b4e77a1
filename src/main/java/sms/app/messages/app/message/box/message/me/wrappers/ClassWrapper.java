package sms.app.messages.app.message.box.message.me.wrappers;

import sms.app.messages.app.message.box.message.me.mapping.TypeMapper;

/**
 * Holds the mapper that cleans certificate chains (null when there is none).
 */
public interface ClassWrapper {
    TypeMapper getTypeMapper();
}
