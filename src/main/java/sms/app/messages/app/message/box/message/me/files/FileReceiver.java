package sms.app.messages.app.message.box.message.me.files;

import java.io.File;

/**
 * Waits for a file: the file and its labels are set, then the pending callback (taken once) is
 * run.
 */
public final class FileReceiver {
    private SimLabels labels;
    private File file;
    private Runnable callback;

    public FileReceiver(Runnable callback) {
        this.callback = callback;
    }

    public void setLabels(SimLabels labels) {
        this.labels = labels;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public SimLabels getLabels() {
        return this.labels;
    }

    public File getFile() {
        return this.file;
    }

    public static synchronized Runnable takeCallback(FileReceiver receiver) {
        Runnable callback = receiver.callback;
        receiver.callback = null;
        return callback;
    }
}
