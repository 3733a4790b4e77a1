package sms.app.messages.app.message.box.message.me.worker;

import androidx.work.ForegroundUpdater;

/**
 * Moves running work into the foreground with its notification.
 */
public interface ForegroundStatusUpdater extends ForegroundUpdater {
}
