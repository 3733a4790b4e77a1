package sms.app.messages.app.message.box.message.me.callback;

/**
 * Told once that a piece of work has ended: with its error, or with null when it succeeded.
 */
public interface CompletionListener {
    void onComplete(Exception e);
}
