/*
 * Shared runnable that does nothing, used by CleanupReference as its post-clear action.
 */
package sms.app.messages.app.message.box.message.me.concurrent;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
