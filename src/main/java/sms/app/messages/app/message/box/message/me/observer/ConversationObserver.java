/*
 * Content observer that, on each reported change, calls the base onChange and then hands the task
 * marker and a new DestroyCallback to SystemUtils.subscribe, building the callback from this
 * observer and the constant 17. The conversation repository is exposed through the static
 * getConversationRepository, which ConversationSyncLambda uses to read and update conversations.
 */
package sms.app.messages.app.message.box.message.me.observer;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import sms.app.messages.app.message.box.message.me.callbacks.DestroyCallback;
import sms.app.messages.app.message.box.message.me.serializers.SystemUtils;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.conversations.TaskMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationObserver extends ContentObserver {
    private final TaskMarker syncRepository;
    private final MessageRepository conversationRepository;

    public ConversationObserver(Handler handler, TaskMarker taskMarker, MessageRepository conversationRepository) {
        super(handler);
        // Only the repository is null-checked; the handler and the task marker are stored as
        // given.
        Intrinsics.checkNotNullParameter(conversationRepository, "conversationRepository");
        this.syncRepository = taskMarker;
        this.conversationRepository = conversationRepository;
    }

    public static final MessageRepository getConversationRepository(ConversationObserver observer) {
        return observer.conversationRepository;
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        super.onChange(z, uri);
        SystemUtils.subscribe(this.syncRepository, new DestroyCallback(this, 17));
    }
}
