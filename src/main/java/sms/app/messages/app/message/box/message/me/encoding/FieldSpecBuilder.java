/*
 * Properties build up in call order through chained addProperty calls, and build turns them into a
 * FieldSpec.
 */
package sms.app.messages.app.message.box.message.me.encoding;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the properties of one field and builds its FieldSpec.
 */
public final class FieldSpecBuilder {
    private final String name;
    private final List<Object> properties = new ArrayList<>();

    public FieldSpecBuilder(String name) {
        this.name = name;
    }

    public FieldSpecBuilder addProperty(Object property) {
        // Duplicates and null are kept as given.
        this.properties.add(property);
        return this;
    }

    public FieldSpec build() {
        // FieldSpec wraps the list it gets in an unmodifiable view without copying it, so the copy
        // keeps built specs unchanged when the builder gets more properties.
        return new FieldSpec(this.name, new ArrayList<>(this.properties));
    }
}
