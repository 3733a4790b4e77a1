/*
 * Turns a BackupProgress into one display line by testing its runtime type in turn: running, then
 * parsing, then finished.
 */
package sms.app.messages.app.message.box.message.me.extensions;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.backup.BackupProgress;
import sms.app.messages.app.message.box.message.me.backup.FinishedProgress;
import sms.app.messages.app.message.box.message.me.backup.ParsingProgress;
import sms.app.messages.app.message.box.message.me.backup.RunningProgress;

/**
 * Texts for the backup screen and the restore notification.
 */
public final class AppExtensions {
    private AppExtensions() {
    }

    /** One line that describes where a restore stands; empty while nothing runs. */
    public static String getProgressSummary(BackupProgress progress, Context context) {
        if (progress instanceof RunningProgress) {
            RunningProgress running = (RunningProgress) progress;
            // current and max fill the string's two format arguments, current first.
            return context.getString(R.string.backup_progress_running, running.getCurrent(), running.getMax());
        }
        if (progress instanceof ParsingProgress) {
            return context.getString(R.string.backup_progress_parsing);
        }
        if (progress instanceof FinishedProgress) {
            return context.getString(R.string.backup_progress_finished);
        }
        // Any other subtype, and null (instanceof is false for null), falls through to the empty
        // string.
        return "";
    }
}
