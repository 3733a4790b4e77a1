package sms.app.messages.app.message.box.message.me.coroutines;

/**
 * A background job whose result is read once it has completed.
 */
public interface AsyncJob {
    Object getResult();
}
