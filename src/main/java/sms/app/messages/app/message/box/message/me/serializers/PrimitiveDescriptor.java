/*
 * Describes one primitive serial type by the serial name and kind handed to the constructor. It
 * has no elements: size is 0, and get throws IllegalStateException for any index, so callers must
 * check size before indexing.
 */
package sms.app.messages.app.message.box.message.me.serializers;

import sms.app.messages.app.message.box.message.me.value.Value;
import sms.app.messages.app.message.box.message.me.value.ValueBase;

/**
 * Descriptor of a primitive serial type: a name and a kind, and no elements.
 */
public final class PrimitiveDescriptor implements Value {
    private final String serialName;
    private final ValueBase kind;

    public PrimitiveDescriptor(String serialName, ValueBase kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public String getName() {
        return this.serialName;
    }

    @Override
    public ValueBase getSuperType() {
        return this.kind;
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Value get(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public String toString() {
        // Prints only the serial name, not the kind.
        return "PrimitiveDescriptor(" + this.serialName + ')';
    }
}
