package sms.app.messages.app.message.box.message.me.http;

/**
 * A failure that carries the HTTP status code of a non-2xx response (HttpException).
 */
public interface oo000o {

    int getCode();

    default int HISPj7KHQ7() {
        return getCode();
    }
}
