/*
 * Coroutine body that forwards a batch of received SmsMessage parts, with the SIM subscription id
 * taken from the broadcast intent, to the receiver's IncomingSmsHandler. It reads the int extra
 * "subscription", which defaults to -1 when the intent, its extras or the key is missing. It wraps
 * the id and the message array in an IncomingSms and passes that to receiveSms. If the handler
 * field was never injected, it throws instead of dropping the messages silently.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import android.content.Intent;
import android.os.BaseBundle;
import android.telephony.SmsMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.data_module.receiver.SmsBroadcastReceiver;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.incoming.IncomingSms;
import sms.app.messages.app.message.box.message.incoming.IncomingSmsHandler;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class SmsReceivedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SmsMessage[] $messages;
    public final Intent $this_apply;
    public final SmsBroadcastReceiver this$0;

    public SmsReceivedTask(Intent intent, SmsBroadcastReceiver smsBroadcastReceiver, SmsMessage[] smsMessageArr, Continuation continuation2) {
        super(2, (Continuation) continuation2);
        this.$this_apply = intent;
        this.this$0 = smsBroadcastReceiver;
        this.$messages = smsMessageArr;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SmsReceivedTask(this.$this_apply, this.this$0, this.$messages, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SmsReceivedTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Intent intent = this.$this_apply;
        // Default subscription id. Example: an intent with no extras yields IncomingSms(-1,
        // messages), and one carrying subscription=1 yields IncomingSms(1, messages).
        int i = -1;
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                i = extras.getInt("subscription", -1);
            }
        }
        // Read when the coroutine runs, not when it is created, so injection only has to finish
        // before the task starts.
        IncomingSmsHandler incomingSmsHandler = this.this$0.incomingSmsHandler;
        if (incomingSmsHandler != null) {
            incomingSmsHandler.receiveSms(new IncomingSms(i, this.$messages));
            return Unit.INSTANCE;
        }
        // Not caught here, so the exception propagates to whatever launched the coroutine, and the
        // messages are never handed on.
        Intrinsics.throwUninitializedPropertyAccessException("receiveSms");
        throw null;
    }
}
