/*
 * Turns a SyncRequest into a thread-message fetch. handleSyncRequest hands the request's URI and
 * addresses to the repository together with a MultiCallback built from this handler and the
 * request. The handler keeps the context, sync manager, notification listener, badge callback and
 * active-conversation manager so that callback can reach them through the static accessors. Within
 * this class none of them is used directly.
 */
package sms.app.messages.app.message.box.message.incoming;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import sms.app.messages.app.message.box.message.me.callback.Listener;
import sms.app.messages.app.message.box.message.me.alarm.ConversationSyncManager;
import sms.app.messages.app.message.box.message.me.conversations.SyncRepository;
import sms.app.messages.app.message.box.message.me.conversations.TaskMarker;
import sms.app.messages.app.message.box.message.me.callbacks4.MultiCallback;
import sms.app.messages.app.message.box.message.me.mapper.ActiveConversationManager;
import sms.app.messages.app.message.box.message.me.callback3.SendCallback;
import sms.app.messages.app.message.box.message.me.util.NullChecks;

/**
 * Hands sync requests for a URI and its addresses to the sync repository.
 */
public final class SyncRequestHandler {

    private final Context context;
    /**
     * Typed as TaskMarker, but handleSyncRequest casts it to SyncRepository, so the instance
     * passed in must be a SyncRepository or every request fails with a ClassCastException.
     */
    private final TaskMarker syncRepository;
    /**
     * This is the one dependency the constructor does not check, so it may be null.
     */
    private final ConversationSyncManager syncMessage;
    private final Listener notificationManager;
    private final SendCallback updateBadge;
    private final ActiveConversationManager activeConversationManager;

    public SyncRequestHandler(Context context, TaskMarker syncRepository, ConversationSyncManager syncMessage,
                              Listener notificationManager, SendCallback updateBadge,
                              ActiveConversationManager activeConversationManager) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(syncRepository, "syncRepository");
        NullChecks.checkNotNullParameter(notificationManager, "notificationManager");
        NullChecks.checkNotNullParameter(updateBadge, "updateBadge");
        NullChecks.checkNotNullParameter(activeConversationManager, "activeConversationManager");
        this.context = context;
        this.syncRepository = syncRepository;
        this.syncMessage = syncMessage;
        this.notificationManager = notificationManager;
        this.updateBadge = updateBadge;
        this.activeConversationManager = activeConversationManager;
    }

    // Static accessors used by the sync callback
    public static final SendCallback getUpdateBadge(SyncRequestHandler handler) {
        return handler.updateBadge;
    }

    public static final ConversationSyncManager getSyncMessage(SyncRequestHandler handler) {
        return handler.syncMessage;
    }

    public static final ActiveConversationManager getActiveConversationManager(SyncRequestHandler handler) {
        return handler.activeConversationManager;
    }

    public static final Context getContext(SyncRequestHandler handler) {
        return handler.context;
    }

    public static final Listener getNotificationManager(SyncRequestHandler handler) {
        return handler.notificationManager;
    }

    /**
     * The request must be non-null. Its URI and address list are read once and passed on
     * unchanged, and the same request object also goes into the callback.
     */
    public final void handleSyncRequest(SyncRequest request) {
        TaskMarker taskMarker = this.syncRepository;
        Uri uri = request.getUri();
        List address = request.getAddress();
        ((SyncRepository) taskMarker).fetchThreadMessages(uri, address, new MultiCallback(16, this, request));
    }
}
