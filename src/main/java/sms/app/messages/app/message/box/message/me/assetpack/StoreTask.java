/*
 * Deferred call to storeSession: the caller fills in sessionId, timestamp and target, and execute
 * passes them along with the fixed name.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import sms.app.messages.app.message.box.message.me.broadcast.LocalBroadcaster;

public final class StoreTask implements Task2 {
    public long timestamp;
    public int sessionId;
    public Object target;
    public final Object key;

    public StoreTask(String context) {
        // getClass serves as a null check, so a null name fails here with NullPointerException.
        context.getClass();
        this.key = context;
    }

    @Override
    public final Object execute() {
        // The target must be a PackSessionStore by the time execute runs, or the cast throws.
        PackSessionStore receiver = (PackSessionStore) target;
        String name = (String) key;
        receiver.storeSession(sessionId, timestamp, name);
        return null;
    }
}
