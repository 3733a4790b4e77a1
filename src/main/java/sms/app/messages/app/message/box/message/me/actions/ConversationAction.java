package sms.app.messages.app.message.box.message.me.actions;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.backup.ConversationRefresher;
import sms.app.messages.app.message.box.message.me.backup.SmsCodeClassifier;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;

/**
 * Steps of refreshing a restored conversation's last message. Built with a text, its sender and a
 * next step, it receives the text's language and classifies the text (SmsCodeClassifier), handing
 * the (category, code) pair to the next step. Built with kind 7 (a conversation, its refresher and
 * its last message), it receives that pair and stores the message as the conversation's last one.
 */
public final class ConversationAction extends Lambda implements Function1 {
    public final int kind;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    public ConversationAction(Object text, Object sender, Object next) {
        this(text, sender, next, 0);
    }

    public ConversationAction(Object firstCapture, Object secondCapture, Object thirdCapture, int kind) {
        super(1);
        this.kind = kind;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 7: {
                Conversation conversation = (Conversation) this.firstCapture;
                Message message = (Message) this.thirdCapture;
                storeLastMessage(conversation, (ConversationRefresher) this.secondCapture, message.getBody(), message.getDate(), (Pair) arg);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) this.firstCapture;
                CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null,
                        new SmsCodeClassifier((String) arg, text == null ? "" : text, (Function1) this.thirdCapture,
                                String.valueOf(this.secondCapture), null), 3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Category 2 (a one-time code) also keeps the code. The text and date become the stored last
     * message and the system thread's snippet.
     */
    public static void storeLastMessage(Conversation conversation, ConversationRefresher refresher, String text, long date, Pair classification) {
        int category = ((Number) classification.getFirst()).intValue();
        conversation.setMessageCatType(category);
        if (category == 2) {
            conversation.setOtpCode((String) classification.getSecond());
            ConversationRefresher.getConversationStore(refresher).updateOtpCode(conversation.getOtpCode(), conversation.getId());
        }
        ConversationRefresher.getConversationStore(refresher).updateLastMessage(text, date, category, conversation.getId());
        ConversationRefresher.updateSnippet(refresher, text, date, conversation.getId());
    }
}
