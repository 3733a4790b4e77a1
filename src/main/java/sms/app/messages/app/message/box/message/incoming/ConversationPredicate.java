/*
 * One function object whose behaviour depends on index. Index 0 takes a language code, starts
 * ConversationClassifier for the captured conversation on the background scope, and returns Unit
 * at once. Any other index takes another conversation and returns whether its id equals the
 * captured one.
 */
package sms.app.messages.app.message.box.message.incoming;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.util.NullChecks;

public final class ConversationPredicate extends Lambda implements Function1 {
    public final int index;
    public final Conversation conversation;

    public ConversationPredicate(int index, Conversation conversation) {
        super(1);
        this.index = index;
        this.conversation = conversation;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Conversation conversation = this.conversation;
        switch (i) {
            case 0:
                // Classifies the conversation in the background for the given language
                String languageCode = (String) obj;
                NullChecks.checkNotNullParameter(languageCode, "languageCode");
                // The classifier runs later on the background scope, so the conversation's
                // category may not yet be set when invoke returns.
                CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new ConversationClassifier(languageCode, conversation, null), 3);
                return Unit.INSTANCE;
            default:
                Conversation other = (Conversation) obj;
                NullChecks.checkNotNullParameter(other, "it");
                // Only ids are compared, so a distinct object with the same id counts as a match.
                return other.getId() == conversation.getId();
        }
    }
}
