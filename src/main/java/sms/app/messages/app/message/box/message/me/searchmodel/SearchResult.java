/*
 * Immutable value pairing a search query with the conversation it matched and a message count.
 * Equality, hashing and the text form all use the three fields. The click handler reads it to open
 * the conversation, and passes the query along only when the count is above zero.
 */
package sms.app.messages.app.message.box.message.me.searchmodel;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.text.StringConcat;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResult {
    private final String query;
    private final Conversation conversation;
    /**
     * Count compared against zero when opening the result; zero means the conversation opens
     * without the query.
     */
    private final int messages;

    public SearchResult(String str, Conversation conversation, int i) {
        Intrinsics.checkNotNullParameter(str, "query");
        this.query = str;
        this.conversation = conversation;
        this.messages = i;
    }

    public final Conversation getConversation() {
        return this.conversation;
    }

    public final int getMessages() {
        return this.messages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SearchResult))
                return false;
            SearchResult searchResult = (SearchResult)obj;
            // Two results are equal only if query, conversation and count all match.
            if (!Intrinsics.areEqual(this.query, searchResult.query) || !Intrinsics.areEqual(this.conversation, searchResult.conversation) || this.messages != searchResult.messages)
                return false;
        }
        return true;
    }

    public final String getQuery() {
        return this.query;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31; for query hash 1, conversation hash 2 and
        // messages 3 the result is (2 + 1*31)*31 + 3 = 1026.
        return (this.conversation.hashCode() + this.query.hashCode() * 31) * 31 + this.messages;
    }

    @Override
    public final String toString() {
        String str1 = this.query;
        Conversation conversation = this.conversation;
        int i = this.messages;
        StringBuilder sb = new StringBuilder("SearchResult(query=");
        sb.append(str1);
        sb.append(", conversation=");
        sb.append(conversation);
        sb.append(", messages=");
        return StringConcat.appendIntString(sb, i, ")");
    }
}
