/*
 * Carries the dependencies the resend jobs read. A context and a repository are fixed at
 * construction, while public fields for preferences, the SIM manager, the sender, a second
 * repository and a helper are assigned from outside after construction. ResendMessageJob reads
 * them through the static getters and by direct field access, and throws if a field it needs is
 * still null.
 */
package sms.app.messages.app.message.box.message.me.smsmanager;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.alarm.MessageSender;
import sms.app.messages.app.message.box.message.me.core.SimCardManager;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.helper.MessageHelper;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;

public final class SendContext {
    /**
     * Read by ResendMessageJob for the sendDelay setting, so it must be set before a resend
     * reaches the delayed path.
     */
    public PreferenceStore appPrefs;
    private final Context context;

    public SimCardManager subscriptionManager;
    private final MessageRepository messagesRepository;
    public MessageSender messageSender;
    public MessageRepository repository;
    public MessageHelper messageHelper;

    public SendContext(Context context, MessageRepository messageRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(messageRepository, "messagesRepository");
        this.context = context;
        this.messagesRepository = messageRepository;
    }

    /**
     * Static getter that gives jobs holding this instance the private context, for example for
     * content resolver updates.
     */
    public static final Context getContext(SendContext sendContext) {
        return sendContext.context;
    }

    public static final MessageRepository getMessagesRepository(SendContext sendContext) {
        return sendContext.messagesRepository;
    }
}
