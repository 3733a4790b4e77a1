package sms.app.messages.app.message.box.message.me.documents;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * A folder the user picked through the storage access framework, opened at the root document of
 * its tree. Listing and naming go through the documents provider.
 */
public final class DocumentTree {
    private final DocumentFile parent;
    private final DocumentFile document;

    public DocumentTree(DocumentFile parent, Context context, Uri uri) {
        this.parent = parent;
        this.document = DocumentFile.fromTreeUri(context, uri);
    }

    public final DocumentFile getParentFile() {
        return this.parent;
    }

    public final DocumentFile[] listFiles() {
        return this.document.listFiles();
    }

    public final String getName() {
        return this.document.getName();
    }
}
