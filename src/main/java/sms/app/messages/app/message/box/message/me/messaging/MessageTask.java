/*
 * Finishes storing a restored conversation's last message once its text has been classified.
 * invoke takes the classification as a Pair. It passes it on to
 * ConversationAction.storeLastMessage together with the conversation, the refresher, the text and
 * the date of the final entry in messages. The class extends Lambda with arity one so it can go
 * wherever a Function1 is expected.
 */
package sms.app.messages.app.message.box.message.me.messaging;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.actions.ConversationAction;
import sms.app.messages.app.message.box.message.me.backup.ConversationRefresher;

/**
 * Receives the (category, code) classification of a restored conversation's newest message text
 * and stores that text, with the newest message's date, as the conversation's last message.
 */
public final class MessageTask extends Lambda implements Function1 {
    public final Conversation conversation;
    public final ConversationRefresher refresher;
    public final String text;
    public final List messages;
    public final int kind;

    public MessageTask(Conversation conversation, ConversationRefresher refresher, String text, List messages, int kind) {
        // The arity 1 given to Lambda matches invoke's single argument.
        super(1);
        this.conversation = conversation;
        this.refresher = refresher;
        this.text = text;
        this.messages = messages;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object classification) {
        // The date comes from the last element of messages, which the class comment treats as the
        // newest; an empty list makes get(-1) throw IndexOutOfBoundsException.
        long date = ((Message) this.messages.get(this.messages.size() - 1)).getDate();
        // The argument is cast to Pair, so any other type throws ClassCastException.
        ConversationAction.storeLastMessage(this.conversation, this.refresher, this.text, date, (Pair) classification);
        return Unit.INSTANCE;
    }
}
