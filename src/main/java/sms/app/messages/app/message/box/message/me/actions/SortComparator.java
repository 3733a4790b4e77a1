/*
 * A comparator whose mode selects the element type: mode 0 compares Message dates, and any other
 * value compares Conversations by a pinned-or-draft flag.
 */
package sms.app.messages.app.message.box.message.me.actions;

import java.util.Comparator;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.utils.Comparisons;

public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Elements must be of the type the mode expects, or the casts throw ClassCastException.
        switch (this.mode) {
            case 0:
                return Comparisons.compareValues(((Message) obj).getDate(), ((Message) obj2).getDate());
            default:
                // Pinned conversations and those with a draft come first.
                Conversation conversation = (Conversation) obj2;
                boolean z = true;
                Boolean valueOf = Boolean.valueOf(conversation.getPinned() || conversation.getDraft().length() > 0);
                Conversation conversation2 = (Conversation) obj;
                if (!conversation2.getPinned() && conversation2.getDraft().length() <= 0) {
                    z = false;
                }
                // The second argument's flag is compared against the first's. For a flagged first
                // and an unflagged second this gives compareValues(false, true), which is
                // negative, so the flagged one sorts first. Two flagged, or two unflagged,
                // conversations compare as equal.
                return Comparisons.compareValues(valueOf, Boolean.valueOf(z));
        }
    }
}
