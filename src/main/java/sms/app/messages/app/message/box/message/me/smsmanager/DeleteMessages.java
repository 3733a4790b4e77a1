package sms.app.messages.app.message.box.message.me.smsmanager;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.callback.Listener;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;

/**
 * The delete action that the DI hands to the notification delete receiver: the same work as
 * MessageActions.deleteSmsMessages.
 */
public final class DeleteMessages extends MessageActions {
    public DeleteMessages(Context context, MessageRepository messageRepository, sms.app.messages.app.message.box.message.me.messages.MessageRepository messagesRepository, Listener listener, PreferenceStore appPrefs) {
        super(context, messageRepository, messagesRepository, listener, appPrefs);
    }
}
