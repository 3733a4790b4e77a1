/*
 * Predicate that tests whether an item's id appears in the ids list and returns a boxed Boolean.
 * Kinds 1 and 2 read the argument as a Conversation and test getId. Kind 0 and every other kind
 * read it as a Message and test getContentId.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class IdFilter extends Lambda implements Function1 {
    public final List ids;
    public final int kind;

    /**
     * The switch here, like the one in matchesConversation, has only a default branch, so kind
     * does not change the result of either method.
     */
    public final Boolean matchesMessage(Message message) {
        switch (this.kind) {
            default:
                Intrinsics.checkNotNullParameter(message, "it");
                return Boolean.valueOf(this.ids.contains(message.getContentId()));
        }
    }

    public final Boolean matchesConversation(Conversation conversation) {
        switch (this.kind) {
            default:
                Intrinsics.checkNotNullParameter(conversation, "it");
                return Boolean.valueOf(this.ids.contains(conversation.getId()));
        }
    }

    public IdFilter(ArrayList list, int kind) {
        super(1);
        this.kind = kind;
        // The list is kept by reference, so later changes to it change what the filter matches.
        // For example, if ids holds a conversation's id, kind 1 returns TRUE for that conversation
        // until the id is removed from the list.
        this.ids = list;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                return matchesMessage((Message) p1);
            case 1:
                return matchesConversation((Conversation) p1);
            case 2:
                return matchesConversation((Conversation) p1);
            default:
                return matchesMessage((Message) p1);
        }
    }
}
