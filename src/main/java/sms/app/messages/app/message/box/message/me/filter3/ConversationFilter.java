/*
 * Matches a conversation against a search query by handing each recipient to RecipientFilter and
 * stopping at the first hit. A conversation with no recipients never matches.
 */
package sms.app.messages.app.message.box.message.me.filter3;

import java.util.ArrayList;
import java.util.Collection;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.activation.Filter;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationFilter extends Filter {
    private final RecipientFilter recipientFilter;

    public ConversationFilter(RecipientFilter recipientFilter) {
        this.recipientFilter = recipientFilter;
    }

    // A conversation matches when any of its recipients matches the query.
    public final boolean matches(Conversation item, String query) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(query, "query");
        ArrayList<Recipient> recipients = item.getRecipients();
        // getRecipients returns an ArrayList, which is always a Collection, so this early exit
        // depends only on the list being empty.
        boolean isCollection = recipients instanceof Collection;
        if (isCollection && recipients.isEmpty()) {
            return false;
        }
        // The order of the recipients changes only how soon the loop stops, not the result.
        for (Recipient recipient : recipients) {
            if (recipientFilter.matches(recipient, query)) {
                return true;
            }
        }
        return false;
    }
}
