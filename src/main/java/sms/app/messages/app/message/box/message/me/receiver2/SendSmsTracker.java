/*
 * Logs a successful-send analytics event as a coroutine body. The event name is the source plus a
 * fixed "_send_sms_s" suffix, and the label joins the holder's prefix with "s_", the network
 * country code and the message type. Unlike SendLogTask, it carries no attempt index and no signal
 * level.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.text.StringConcat;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.holder.AdHolder;

public final class SendSmsTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $from;
    public final AdHolder $data;
    public final Context $context;
    public final String $type;

    public SendSmsTracker(String str, AdHolder adHolder, Context context, String str2, Continuation continuation2) {
        super(2, continuation2);
        this.$from = str;
        this.$data = adHolder;
        this.$context = context;
        this.$type = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Rebuilds the task with the same captured values for a new continuation, and invoke then
        // runs its body at once.
        return new SendSmsTracker(this.$from, this.$data, this.$context, this.$type, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SendSmsTracker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The event name is built by StringConcat.appendTwoStrings from $from and the fixed suffix
        // on a fresh builder.
        String str = StringConcat.appendTwoStrings(new StringBuilder(), this.$from, "_send_sms_s");
        Object prefix = this.$data.value;
        String networkCountryIso2 = AppAnalytics.getNetworkCountryIso2(this.$context);
        // An empty country code becomes "no_c", the same fallback SendLogTask uses.
        String country = networkCountryIso2.length() == 0 ? "no_c" : networkCountryIso2;
        // With prefix "qr_", country "no_c" and type "mms", the label is "qr_s_no_c_mms".
        AppAnalytics.logEventWithDefaults$default(str, "send", prefix + "s_" + country + "_" + this.$type, false, 24);
        return Unit.INSTANCE;
    }
}
