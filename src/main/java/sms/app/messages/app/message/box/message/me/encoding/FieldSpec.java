package sms.app.messages.app.message.box.message.me.encoding;

import java.util.Collections;
import java.util.List;

/**
 * Describes one field of an encoded event: its name and the properties (such as its protobuf
 * tag) that the encoder reads.
 */
public final class FieldSpec {
    private final String name;
    private final List<Object> properties;

    FieldSpec(String name, List<Object> properties) {
        this.name = name;
        this.properties = Collections.unmodifiableList(properties);
    }

    public String getName() {
        return this.name;
    }

    public List<Object> getProperties() {
        return this.properties;
    }
}
