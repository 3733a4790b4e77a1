/*
 * Creates a descriptor from a name and a kind, then lets the supplied builder add elements to it
 * before returning it. The descriptor keeps its elements in a list in the order they were added,
 * so size and get report exactly what the builder added.
 */
package sms.app.messages.app.message.box.message.me.debug;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import sms.app.messages.app.message.box.message.me.value.Value;
import sms.app.messages.app.message.box.message.me.value.ValueBase;

/** Builds the descriptor of a serialized form: its name, kind, and the elements it holds. */
public final class DebugLog {
    private DebugLog() {
    }

    public static Value buildDescriptor(String name, ValueBase kind, Value[] typeParameters, Function1 builder) {
        Descriptor descriptor = new Descriptor(name, kind);
        // The builder receives the new descriptor and is expected to add its elements during this
        // call; because the list stays open, later calls to element still change size and get.
        builder.invoke(descriptor);
        return descriptor;
    }

    /** A built descriptor; the builder adds its elements. */
    public static final class Descriptor implements Value {
        private final String name;
        private final ValueBase kind;
        private final List<Value> elements = new ArrayList<>();

        Descriptor(String name, ValueBase kind) {
            this.name = name;
            this.kind = kind;
        }

        public final void element(Value element) {
            elements.add(element);
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public ValueBase getSuperType() {
            return kind;
        }

        @Override
        public int size() {
            return elements.size();
        }

        @Override
        public Value get(int index) {
            // Indexes in the order element was called; an index outside 0 to size minus 1 makes
            // the list throw IndexOutOfBoundsException.
            return elements.get(index);
        }
    }
}
