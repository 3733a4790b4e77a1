/*
 * Event carrying a conversation list and an unblock flag, both set in the constructor.
 */
package sms.app.messages.app.message.box.message.me.conversation;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.analytics.DebugLog;
import kotlin.jvm.internal.Intrinsics;

public final class UnblockConversationsEvent extends DebugLog {
    private boolean isUnBlock;
    private ArrayList<Conversation> convList;

    public UnblockConversationsEvent(ArrayList convList, boolean isUnBlock) {
        // Rejects a null list by throwing; the list object is stored as is, not copied.
        Intrinsics.checkNotNullParameter(convList, "convList");
        this.convList = convList;
        this.isUnBlock = isUnBlock;
    }

    public final ArrayList getConvList() {
        return convList;
    }

    public final boolean getIsUnBlock() {
        return isUnBlock;
    }
}
