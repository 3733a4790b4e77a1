package sms.app.messages.app.message.box.message.me.imageheader;

import java.io.IOException;

/**
 * One read of an image header, run with each header reader in turn.
 */
public interface HeaderReadTask {
    int read(ImageHeaderReader reader) throws IOException;
}
