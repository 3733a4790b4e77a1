/*
 * Serializer that can also supply its child serializers and has a separate initialize step.
 */
package sms.app.messages.app.message.box.message.me.serializers;

import sms.app.messages.app.message.box.message.me.serialization.Serializer;

public interface GeneratedSerializer extends Serializer {
    Serializer[] childSerializers();

    void initialize();
}
