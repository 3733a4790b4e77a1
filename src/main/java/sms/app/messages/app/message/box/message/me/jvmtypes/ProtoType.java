package sms.app.messages.app.message.box.message.me.jvmtypes;

/** A type as written in serialized metadata. */
public interface ProtoType {
}
