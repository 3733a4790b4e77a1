package sms.app.messages.app.message.box.message.me.autodelete;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.messages.MessageRepository;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.conversations2.ConversationRepository;

/**
 * Bundles the context, repositories and preferences that AutoDeleteCoroutine reads. The fields are
 * set once in the constructor and never reassigned. The static getters take the instance as an
 * argument, and a null argument throws NullPointerException.
 */
public final class AutoDeleteDeps {
    private final Context context;
    private final ConversationRepository conversationRepo;
    private final MessageRepository messageRepo;
    private final PreferenceStore prefs;

    public AutoDeleteDeps(final Context context, final ConversationRepository conversationRepo, final MessageRepository messageRepo, final PreferenceStore prefs) {
        this.context = context;
        this.conversationRepo = conversationRepo;
        this.messageRepo = messageRepo;
        this.prefs = prefs;
    }

    public static final Context getContext(final AutoDeleteDeps deps) {
        return deps.context;
    }

    public static final ConversationRepository getConversationRepo(final AutoDeleteDeps deps) {
        return deps.conversationRepo;
    }

    public static final MessageRepository getMessageRepo(final AutoDeleteDeps deps) {
        return deps.messageRepo;
    }

    public static final PreferenceStore getPrefs(final AutoDeleteDeps deps) {
        return deps.prefs;
    }
}
