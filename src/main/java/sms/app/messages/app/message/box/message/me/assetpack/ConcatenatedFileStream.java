/*
 * Reads a sequence of files as one continuous byte stream. The constructor opens the first file,
 * and each read drains the current FileInputStream. At end of file, openNext closes that stream
 * and opens the next File from the enumeration, until none remain and -1 is returned. At most one
 * file is open at a time, held in currentStream.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

public final class ConcatenatedFileStream extends InputStream {

    /**
     * Elements must be File objects, or the cast in openNext throws ClassCastException.
     */
    private final Enumeration files;
    private InputStream currentStream;

    public ConcatenatedFileStream(Enumeration files) throws IOException {
        this.files = files;
        this.openNext();
    }

    /**
     * Closes the current stream before opening the next. Once the enumeration is exhausted,
     * currentStream becomes null, which both read methods treat as end of stream.
     */
    public final void openNext() throws IOException {
        if (this.currentStream != null) {
            this.currentStream.close();
        }

        InputStream next = this.files.hasMoreElements()
                ? new FileInputStream((File) this.files.nextElement())
                : null;
        this.currentStream = next;
    }

    @Override
    public final void close() throws IOException {
        super.close();

        // Nulling the field after closing makes later reads return -1 instead of reading a closed
        // stream.
        if (this.currentStream != null) {
            this.currentStream.close();
            this.currentStream = null;
        }
    }

    @Override
    public final int read() throws IOException {
        while (true) {
            InputStream stream = this.currentStream;
            if (stream == null) {
                return -1;
            }

            int value = stream.read();
            if (value != -1) {
                return value;
            }

            this.openNext();
        }
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        if (this.currentStream == null) {
            return -1;
        }

        Objects.requireNonNull(bytes);
        int bytesLength = bytes.length;
        if (offset >= 0 && length >= 0 && length <= bytesLength - offset) {
            if (length == 0) {
                return 0;
            }

            while (true) {
                InputStream stream = this.currentStream;
                int bytesRead = stream.read(bytes, offset, length);
                // A result of 0 or -1 from one file moves on to the next file instead of
                // returning, so callers see -1 only after every file is exhausted.
                if (bytesRead > 0) {
                    return bytesRead;
                }

                this.openNext();
                if (this.currentStream == null) {
                    return -1;
                }
            }
        } else {
            throw new IndexOutOfBoundsException();
        }
    }
}
