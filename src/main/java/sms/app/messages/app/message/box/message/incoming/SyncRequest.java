/*
 * Immutable pair of a content URI and the addresses it concerns, read by
 * SyncRequestHandler.handleSyncRequest.
 */
package sms.app.messages.app.message.box.message.incoming;

import android.net.Uri;

import java.util.List;

public final class SyncRequest {
    private final Uri uri;
    private final List<String> address;

    /**
     * Neither argument is checked, and the list is stored as given.
     */
    public SyncRequest(Uri uri, List address) {
        this.uri = uri;
        this.address = address;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final List getAddress() {
        return this.address;
    }
}
