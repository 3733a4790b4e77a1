package sms.app.messages.app.message.box.message.me.kreflect;

/**
 * What members are deserialized with: the components and the resolver of the names in the
 * serialized form.
 */
public interface DeserializationContext {
    Components getDeserialization();

    Object getNameResolver();

    /** The components of the deserialization. */
    interface Components {
        EntryLoader getLoader();
    }

    /** Loads the entries (such as annotations) written for a serialized member. */
    interface EntryLoader {
        java.util.List loadEntries(Object proto, Object nameResolver);
    }
}
