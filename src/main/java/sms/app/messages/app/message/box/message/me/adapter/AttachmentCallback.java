package sms.app.messages.app.message.box.message.me.adapter;

import java.util.ArrayList;

/**
 * Receives list replacements, insertions at a position, and edit-mode toggles.
 */
public interface AttachmentCallback {

    void onListUpdated(ArrayList list);

    void onItemsInserted(int i, ArrayList list);

    void onEditModeChanged(boolean z);

}
