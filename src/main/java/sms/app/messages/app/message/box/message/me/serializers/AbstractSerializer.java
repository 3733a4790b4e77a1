/*
 * Abstract Serializer base whose static helper throws on a null argument through getClass() and
 * otherwise returns null.
 */
package sms.app.messages.app.message.box.message.me.serializers;

import java.util.List;

import sms.app.messages.app.message.box.message.me.serialization.Serializer;

public abstract class AbstractSerializer implements Serializer {
    public static final List getChildren(AbstractSerializer abstractSerializer) {
        abstractSerializer.getClass();
        return null;
    }
}
