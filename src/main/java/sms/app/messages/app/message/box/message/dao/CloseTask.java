/*
 * Runnable that closes the database held by a Room AutoCloser. Kind 0 closes it only when the
 * reference count is zero, and any other kind closes it without checking.
 */
package sms.app.messages.app.message.box.message.dao;

import java.io.IOException;

import androidx.room.AutoCloser;

public final class CloseTask implements Runnable {
    public final AutoCloser autoCloser;
    public final int kind;

    public CloseTask(AutoCloser autoCloser, int i) {
        this.kind = i;
        this.autoCloser = autoCloser;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The auto-close: only a database no one holds is closed.
                if (this.autoCloser.getRefCount$room_runtime_release() == 0) {
                    closeDatabase();
                }
                return;
            default:
                closeDatabase();
                return;
        }
    }

    private void closeDatabase() {
        try {
            this.autoCloser.closeDatabaseIfOpen();
        } catch (IOException e) {
            // run() cannot throw checked exceptions, so the IOException is wrapped and surfaces on
            // whichever thread runs this task.
            throw new RuntimeException(e);
        }
    }
}
