/*
 * Abstract view of one archive entry's header: name, size, compression method, UTF-8 flag and the
 * raw header bytes.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

public abstract class FileHeader {

    public abstract String getName();

    public abstract long getSize();

    public abstract int getMethod();

    public abstract boolean isUtf8();

    public abstract byte[] getContent();
}
