/*
 * Contract for serializers, each exposing its descriptor as a Value.
 */
package sms.app.messages.app.message.box.message.me.serialization;

import sms.app.messages.app.message.box.message.me.value.Value;

public interface Serializer {
    Value getDescriptor();
}
