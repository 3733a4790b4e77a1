/*
 * Immutable response value that adds file metadata and an open body stream to the code and message
 * kept by BaseResponse.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class FileResponse extends BaseResponse {
    public final int statusCode;
    public final long lastModified;
    public final int flags;
    public final long expires;
    public final int totalBytes;
    public final String mimeType;
    public final long contentLength;
    /**
     * Typed as a plain InputStream, but the constructor accepts only a
     * ParcelFileDescriptor.AutoCloseInputStream, which closes its file descriptor when the stream
     * is closed, so whoever reads the body should close it.
     */
    public final InputStream bodyStream;

    public FileResponse(int code, String message, int statusCode, long lastModified, int flags, long expires,
                              int totalBytes, String mimeType, long contentLength, ParcelFileDescriptor.AutoCloseInputStream bodyStream) {
        super(code, message);
        this.statusCode = statusCode;
        this.lastModified = lastModified;
        this.flags = flags;
        this.expires = expires;
        this.totalBytes = totalBytes;
        this.mimeType = mimeType;
        this.contentLength = contentLength;
        this.bodyStream = bodyStream;
    }
}
