package sms.app.messages.app.message.box.message.me.countdown;

/**
 * Listener of a running countdown: onTick with the time left, onFinish once it reaches zero.
 */
public interface CountDownCallback {
    void onTick(long millis);

    void onFinish();
}
