package sms.app.messages.app.message.box.message.me.jvmtypes;

/** A function as written in serialized metadata. */
public interface ProtoFunction {
}
