/*
 * Callback run after an SMS send attempt, keyed by message id. On the first call for an id, it
 * picks an analytics prefix from the source tag. It then launches a SendSmsTracker on the
 * background scope with the source, that prefix holder, the context and the extra string. The id
 * is then added to the receiver's processed set, so later calls for the same id launch nothing
 * more.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.data_module.receiver.SmsSentReceiver;
import sms.app.messages.app.message.box.message.me.holder.AdHolder;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;

public final class SmsSentCheckAction extends Lambda implements Function0 {
    public final /* synthetic */ SmsSentReceiver receiver;
    public final /* synthetic */ long messageId;
    public final /* synthetic */ String source;
    public final /* synthetic */ Context context;
    public final /* synthetic */ String extra;

    public SmsSentCheckAction(SmsSentReceiver receiver, long messageId, String source, Context context, String extra) {
        super(0);
        this.receiver = receiver;
        this.messageId = messageId;
        this.source = source;
        this.context = context;
        this.extra = extra;
    }

    @Override // kotlin.jvm.internal.Lambda, kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            if (!SmsSentReceiver.getProcessedIds(this.receiver).contains(this.messageId)) {
                // The holder starts at c_. That value stays for compose and for any tag not
                // listed, while msg_bubble gives msg_b_ and quick_reply gives qr_.
                AdHolder prefix = new AdHolder();
                prefix.value = "c_";
                String str = this.source;
                // A null source makes this string switch throw NullPointerException. The second
                // catch handles it, and the id is then not recorded.
                switch (str) {
                    case "noti_reply":
                        prefix.value = "nr_";
                        break;
                    case "msg_bubble":
                        prefix.value = "msg_b_";
                        break;
                    case "quick_reply":
                        prefix.value = "qr_";
                        break;
                    case "compose":
                        prefix.value = "c_";
                        break;
                    default:
                        break;
                }
                // The prefix is final before launch, because the switch has finished by the time
                // the tracker receives the holder.
                CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new SendSmsTracker(this.source, prefix, this.context, this.extra, null), 3);
            }
            // Runs whether or not a tracker was launched, so an id is added after its first
            // successful pass and then blocks any repeat.
            SmsSentReceiver.getProcessedIds(this.receiver).add(this.messageId);
        } catch (IllegalStateException e) {
            e.getMessage();
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
