package sms.app.messages.app.message.box.message.me.feedback;

/**
 * Errors that a callback must not swallow are thrown on.
 */
public final class CallUtils {

    private CallUtils() {
    }

    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
