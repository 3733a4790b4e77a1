/*
 * Bundles the context, two repositories and the preference store that an auto-delete pass needs,
 * and starts that pass. invoke launches a new AutoDeleteCoroutine on the background scope. That
 * coroutine reaches every dependency only through the static getters below, and each call to
 * invoke launches a separate run.
 */
package sms.app.messages.app.message.box.message.me.autodelete;

import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.messages.MessageRepository;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;

public final class AutoDeleteDeps {
    private final Context context;
    /**
     * Used for last-message and conversation lookups, updates and deletion; its type is a
     * different MessageRepository from the one in messageRepo.
     */
    private final sms.app.messages.app.message.box.message.me.repository.MessageRepository conversationRepo;
    /**
     * Used to list the entries for the time span and to delete old messages.
     */
    private final MessageRepository messageRepo;
    private final PreferenceStore prefs;

    public AutoDeleteDeps(final Context context, final sms.app.messages.app.message.box.message.me.repository.MessageRepository conversationRepo, final MessageRepository messageRepo, final PreferenceStore prefs) {
        this.context = context;
        this.conversationRepo = conversationRepo;
        this.messageRepo = messageRepo;
        this.prefs = prefs;
    }

    /**
     * Static accessors give AutoDeleteCoroutine the private fields; a null deps makes each of them
     * throw NullPointerException.
     */
    public static final Context getContext(final AutoDeleteDeps deps) {
        return deps.context;
    }

    public static final sms.app.messages.app.message.box.message.me.repository.MessageRepository getConversationRepo(final AutoDeleteDeps deps) {
        return deps.conversationRepo;
    }

    public static final MessageRepository getMessageRepo(final AutoDeleteDeps deps) {
        return deps.messageRepo;
    }

    public static final PreferenceStore getPrefs(final AutoDeleteDeps deps) {
        return deps.prefs;
    }

    /**
     * Deletes the messages older than the "autoDelete" preference's number of days, on the
     * background scope.
     */
    public final void invoke() {
        CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new AutoDeleteCoroutine(this, null), 3);
    }
}
