package sms.app.messages.app.message.box.message.me.assetpack;

/**
 * Keeps the state of pack download sessions.
 */
public interface PackSessionStore {
    void handleSession(int sessionId);

    void storeSession(int sessionId, long timestamp, String packName);
}
