package sms.app.messages.app.message.box.message.me.transport;

/**
 * Makes an executor on request and takes it back when its user is done with it.
 */
public interface ExecutorResource {
    Object createExecutor();

    void releaseExecutor(Object executor);
}
