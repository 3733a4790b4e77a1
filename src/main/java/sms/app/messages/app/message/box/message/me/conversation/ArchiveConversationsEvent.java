/*
 * Event holding a conversation list and an archive flag, both set once in the constructor.
 */
package sms.app.messages.app.message.box.message.me.conversation;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.analytics.DebugLog;

public final class ArchiveConversationsEvent extends DebugLog {
    private boolean isArchive;
    private ArrayList<Conversation> convList;

    /**
     * Keeps the caller's list object itself, not a copy, so later edits to that list show through
     * getConvList; a null list is accepted.
     */
    public ArchiveConversationsEvent(ArrayList convList, boolean isArchive) {
        this.convList = convList;
        this.isArchive = isArchive;
    }

    public final ArrayList getConvList() {
        return convList;
    }

    public final boolean getIsArchive() {
        return isArchive;
    }
}
