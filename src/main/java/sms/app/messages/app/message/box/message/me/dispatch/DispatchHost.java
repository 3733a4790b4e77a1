package sms.app.messages.app.message.box.message.me.dispatch;

/**
 * Holds the handler that the items dispatched to it go to.
 */
public final class DispatchHost {
    public interface Handler {
        void handle(DispatchItem item);
    }

    private final Handler handler;

    public DispatchHost(Handler handler) {
        this.handler = handler;
    }

    public static Handler getHandler(DispatchHost host) {
        return host.handler;
    }
}
