package sms.app.messages.app.message.box.message.me.http;

/**
 * The status line of an HTTP response, as HttpException reports it.
 */
public interface CoroutineSuspendState<T> {

    int code();

    String message();
}
