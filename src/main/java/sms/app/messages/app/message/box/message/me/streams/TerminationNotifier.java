package sms.app.messages.app.message.box.message.me.streams;

import sms.app.messages.app.message.box.message.me.rpc.Settings2;

/**
 * Tells a listener that its channel terminated (TaskRunner kind 7).
 */
public final class TerminationNotifier {

    public interface Listener {
        void onTerminated(Settings2 status);
    }

    public final Listener listener;

    public TerminationNotifier(Listener listener) {
        this.listener = listener;
    }
}
