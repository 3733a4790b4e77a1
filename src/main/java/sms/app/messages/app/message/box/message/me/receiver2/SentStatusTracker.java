/*
 * Runs when an SMS sent result arrives, logging it at most once for each sent id. It checks the
 * receiver's processed-id collection, maps the send source to a short label prefix held in an
 * AdHolder, and launches SendLogTask on the background scope. The id is then added to the
 * processed collection, and any exception along the way is printed and ignored.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.data_module.receiver.SmsSentReceiver;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.holder.AdHolder;
import kotlin.jvm.internal.Lambda;

public final class SentStatusTracker extends Lambda implements Function0 {
    public final SmsSentReceiver this$0;
    public final long $d;
    public final String $from;
    public final int $i;
    public final Context $context;
    public final String $type;

    public SentStatusTracker(SmsSentReceiver smsSentReceiver, long j, String str, int i, Context context, String str2) {
        super(0);
        this.this$0 = smsSentReceiver;
        this.$d = j;
        this.$from = str;
        this.$i = i;
        this.$context = context;
        this.$type = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long j = this.$d;
        SmsSentReceiver smsSentReceiver = this.this$0;
        try {
            // Each sent id is logged only once
            if (!SmsSentReceiver.getProcessedIds(smsSentReceiver).contains(j)) {
                AdHolder adHolder = new AdHolder();
                // "c_" is the default, so any source other than the three named below is labelled
                // the same as "compose".
                adHolder.value = "c_";
                String str2 = this.$from;
                // The switch compares hash codes first and then checks equals, so a different
                // string whose hash collides still keeps the default prefix.
                switch (str2.hashCode()) {
                    case -1371286175:
                        if (str2.equals("noti_reply")) {
                            adHolder.value = "nr_";
                            break;
                        }
                        break;
                    case -1192900854:
                        if (str2.equals("msg_bubble")) {
                            adHolder.value = "msg_b_";
                            break;
                        }
                        break;
                    case 527873560:
                        if (str2.equals("quick_reply")) {
                            adHolder.value = "qr_";
                            break;
                        }
                        break;
                    case 950497682:
                        if (str2.equals("compose")) {
                            adHolder.value = "c_";
                            break;
                        }
                        break;
                }
                // The log is launched rather than run here, so the analytics calls happen on the
                // background scope after this callback returns.
                CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new SendLogTask(this.$from, this.$i, adHolder, this.$context, this.$type, null), 3);
            }
            // The id is added on every call, after the launch, so a failed launch is not retried
            // for this id.
            SmsSentReceiver.getProcessedIds(smsSentReceiver).add(j);
        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
