package sms.app.messages.app.message.box.message.me.types;

import sms.app.messages.app.message.box.message.me.jvmtypes.ProtoType;

/** A type read from serialized metadata, with the context it was read in and its proto. */
public interface DeserializedType {
    Context getContext();

    Object getProto();

    /** The deserialization context. */
    interface Context {
        Components getComponents();
    }

    /** The deserialization components. */
    interface Components {
        Loader getLoader();
    }

    /** Loads what is written for a type (such as its annotations). */
    interface Loader {
        Iterable loadItems(Object proto, ProtoType type);
    }
}
