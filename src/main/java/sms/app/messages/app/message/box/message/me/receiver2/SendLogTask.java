/*
 * Logs one analytics event for a sent-SMS result as a coroutine body. The event name joins the
 * source with the attempt index, and the label joins the holder's prefix, the index, the device
 * signal level, the network country and the message type. SentStatusTracker launches it at most
 * once per sent id.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.holder.AdHolder;

public final class SendLogTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $from;
    public final int $i;
    public final AdHolder $data;
    public final Context $context;
    public final String $type;

    public SendLogTask(String str, int i, AdHolder adHolder, Context context, String str2, Continuation continuation2) {
        super(2, continuation2);
        this.$from = str;
        this.$i = i;
        this.$data = adHolder;
        this.$context = context;
        this.$type = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Copies the captured values into a new instance for the given continuation, and invoke
        // runs it at once.
        return new SendLogTask(this.$from, this.$i, this.$data, this.$context, this.$type, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SendLogTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // For $from "compose" and $i 2, the event name becomes "compose_f_2".
        String str = this.$from + "_f_" + this.$i;
        // The prefix comes from the holder's value, which SentStatusTracker sets from the send
        // source, for example "qr_" for quick replies.
        Object prefix = this.$data.value;
        int signalLevel = AppAnalytics.getSignalLevel(this.$context);
        String networkCountryIso2 = AppAnalytics.getNetworkCountryIso2(this.$context);
        // An empty country code is replaced by "no_c", so the label never has an empty country
        // part.
        String country = networkCountryIso2.length() == 0 ? "no_c" : networkCountryIso2;
        // With prefix "c_", index 2, signal level 3, country "us" and type "sms", the label is
        // "c_f_2_3_us_sms".
        AppAnalytics.logEventWithDefaults$default(str, "send", prefix + "f_" + this.$i + "_" + signalLevel + "_" + country + "_" + this.$type, false, 24);
        return Unit.INSTANCE;
    }
}
