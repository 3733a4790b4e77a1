package sms.app.messages.app.message.box.message.me.pool;

/**
 * Pool of byte arrays lent to readers of image headers.
 */
public interface RealmObjectReference {
    byte[] get(int size);

    void put(byte[] array);
}
