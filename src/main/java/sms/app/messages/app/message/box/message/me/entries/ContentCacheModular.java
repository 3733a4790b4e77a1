package sms.app.messages.app.message.box.message.me.entries;

/**
 * A cached content span: its key, its start position in the content and its length. Spans sort
 * by key, then by position.
 */
public class ContentCacheModular {
    public final String key;
    public final long position;
    public final long length;

    public ContentCacheModular(String key, long position, long length) {
        this.key = key;
        this.position = position;
        this.length = length;
    }

    public static int compare(ContentCacheModular first, ContentCacheModular second) {
        int byKey = first.key.compareTo(second.key);
        return byKey != 0 ? byKey : Long.compare(first.position, second.position);
    }
}
