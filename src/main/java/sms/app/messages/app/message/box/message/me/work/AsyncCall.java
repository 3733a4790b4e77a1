package sms.app.messages.app.message.box.message.me.work;

import java.util.concurrent.Callable;

/**
 * Background work that gives a value when it is run.
 */
public interface AsyncCall extends Callable {
    /**
     * Runs the work on the calling thread and gives its value.
     */
    static Object execute(AsyncCall call) throws java.io.IOException {
        try {
            return call.call();
        } catch (java.io.IOException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new java.io.IOException(e);
        }
    }
}
