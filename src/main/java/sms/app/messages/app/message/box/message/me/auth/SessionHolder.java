/*
 * Keeps process-wide static state: an AppSession written by setSession, a SessionClient that this
 * class only reads, and one shared ReentrantLock. The getters return the fields directly.
 * setSession writes without taking the lock, which is only handed out through getLock.
 */
package sms.app.messages.app.message.box.message.me.auth;

import java.util.concurrent.locks.ReentrantLock;

import sms.app.messages.app.message.box.message.me.session.AppSession;
import sms.app.messages.app.message.box.message.me.session.SessionBase;
import sms.app.messages.app.message.box.message.me.session.SessionClient;

public abstract class SessionHolder extends SessionBase {
    private static AppSession session;

    private static SessionClient client;
    /**
     * A single lock instance for the whole process, created when the class loads.
     */
    private static final ReentrantLock lock = new ReentrantLock();
    public static final int DEFAULT_MODE = 0;

    public static final void setSession(AppSession session) {
        SessionHolder.session = session;
    }

    public static final SessionClient getClient() {
        return client;
    }

    public static final ReentrantLock getLock() {
        return lock;
    }

    public static final AppSession getSession() {
        return session;
    }
}
