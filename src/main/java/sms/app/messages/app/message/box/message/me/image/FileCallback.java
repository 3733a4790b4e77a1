package sms.app.messages.app.message.box.message.me.image;

import java.io.File;

/**
 * Hears that a file has been fetched.
 */
public interface FileCallback {
    void onFile(File file);
}
