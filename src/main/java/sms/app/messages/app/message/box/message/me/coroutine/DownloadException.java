/*
 * Abstract unchecked base exception that passes either a message or a cause straight to
 * RuntimeException.
 */
package sms.app.messages.app.message.box.message.me.coroutine;

public abstract class DownloadException extends RuntimeException {
    public DownloadException(String str) {
        super(str);
    }

    public DownloadException(Throwable cause) {
        super(cause);
    }
}
