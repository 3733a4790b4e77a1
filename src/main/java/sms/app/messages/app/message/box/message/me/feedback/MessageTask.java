package sms.app.messages.app.message.box.message.me.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.functions.ClickHandler;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.holder.AdHolder;

/**
 * Run once a received message has been stored: kind 1 hands the message text on for its language
 * and then classifies the conversation from that text and the sender (SnippetClassifier through
 * ClickHandler kind 4), so the conversation gets its OTP or transaction category.
 */
public final class MessageTask extends Lambda implements Function0 {
    public final Message message;
    public final Conversation conversation;
    public final String body;
    public final AdHolder sender;
    public final int kind;

    public MessageTask(Message message, Conversation conversation, String body, AdHolder sender, int kind) {
        super(0);
        this.message = message;
        this.conversation = conversation;
        this.body = body;
        this.sender = sender;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AppAnalytics.submitMessage(this.body, new ClickHandler(this.body, this.sender, this.conversation, 4));
        return Unit.INSTANCE;
    }
}
