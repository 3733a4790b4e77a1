package sms.app.messages.app.message.box.message.me.assetpack;

/**
 * A local file header read from a pack archive: entry name, compressed size, method, whether the
 * header was only partly read, the UTF-8 flag and the raw header bytes.
 */
public final class ZipEntryHeader {
    public final String name;
    public final long compressedSize;
    public final int method;
    public final boolean partial;
    public final boolean utf8;
    public final byte[] headerBytes;

    public ZipEntryHeader(String name, long compressedSize, int method, boolean partial, boolean utf8, byte[] headerBytes) {
        this.name = name;
        this.compressedSize = compressedSize;
        this.method = method;
        this.partial = partial;
        this.utf8 = utf8;
        this.headerBytes = headerBytes;
    }
}
