package sms.app.messages.app.message.box.message.me.callback;

/**
 * Told of the outcome of work run elsewhere: the value it gave, or the exception it threw.
 */
public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Exception e);
}
