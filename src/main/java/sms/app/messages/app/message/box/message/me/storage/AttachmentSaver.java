package sms.app.messages.app.message.box.message.me.storage;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * One file of the folder the user picked through the storage access framework, reached by its
 * document URI. Deleting goes through the documents provider.
 */
public final class AttachmentSaver {
    private final DocumentFile document;

    public AttachmentSaver(Context context, Uri uri) {
        this.document = DocumentFile.fromSingleUri(context, uri);
    }

    /** False when the document could not be deleted (or no longer exists). */
    public final boolean delete() {
        return this.document != null && this.document.delete();
    }
}
