package sms.app.messages.app.message.box.message.me.modules;

import sms.app.messages.app.message.box.message.me.types.TypeValue;

/**
 * Provides a type on request.
 */
public interface TypeProvider {
    TypeValue provide();
}
