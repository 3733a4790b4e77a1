package sms.app.messages.app.message.box.message.me.registry;

import sms.app.messages.app.message.box.message.me.session.BackendSession;

/**
 * Tells its listeners of each backend session that opens.
 */
public interface ListenerRegistry {
    void onSession(BackendSession session);

    static void notifyListeners(ListenerRegistry registry, BackendSession session) {
        registry.onSession(session);
    }
}
