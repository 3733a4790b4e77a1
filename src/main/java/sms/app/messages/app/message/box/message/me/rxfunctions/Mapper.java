package sms.app.messages.app.message.box.message.me.rxfunctions;

/** Maps a value to another. */
public interface Mapper {
    Object apply(Object value);
}
