/*
 * Unchecked exception for a missing encoder; the int constructor builds its message from a kind
 * code, and the other two pass a message or a cause to DownloadException.
 */
package sms.app.messages.app.message.box.message.me.coroutine;

public final class BackPressedCallback extends DownloadException {
    public BackPressedCallback(int i, Class<?> cls) {
        // Only i == 3 gives the source-encoder message; any other value, such as 0 or 4, gives the
        // result-encoder message naming cls.
        super(i != 3 ? "Failed to find result encoder for resource class: " + cls + ", you may need to consider registering a new Encoder for the requested type or DiskCacheStrategy.DATA/DiskCacheStrategy.NONE if caching your transformed resource is unnecessary." : "Failed to find source encoder for data class: " + cls);
    }

    public BackPressedCallback(String str) {
        super(str);
    }

    public BackPressedCallback(Throwable cause) {
        super(cause);
    }
}
