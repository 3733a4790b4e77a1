package sms.app.messages.app.message.box.message.me.service;

import android.content.Context;

/**
 * Opens a message for a service; when the message is gone, TaskRunner's default branch shows
 * service_message_not_found in this context.
 */
public class MessageOpener {
    private final Context context;

    public MessageOpener(Context context) {
        this.context = context;
    }

    public static Context getContext(MessageOpener opener) {
        return opener.context;
    }
}
