package sms.app.messages.app.message.box.message.me.tools;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;

/**
 * The background scope, the guarded run and the conversation refresh events, as the merged
 * callbacks name them; each one is the matching call of ConversationsKt.
 */
public final class AppScope {
    private AppScope() {
    }

    public static final CoroutineScope getScope() {
        return ConversationsKt.getBackgroundScope();
    }

    public static final Object runInBackground(boolean withLog, Function0 block) {
        return ConversationsKt.runSafely(withLog, block);
    }

    public static final void refreshConversation(Conversation conversation) {
        ConversationsKt.refreshReceiveConversations(conversation);
    }

    public static final void notifyChanged() {
        ConversationsKt.refreshConversations();
    }
}
