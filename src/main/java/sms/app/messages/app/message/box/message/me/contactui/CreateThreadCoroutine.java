/*
 * Coroutine body that resolves the messaging thread id for a set of recipients, then launches
 * ReturnContactResultCoroutine on the main scope with that id and the chips map. The lookup runs
 * on whatever dispatcher started this coroutine. The result step is launched, not awaited, so this
 * body returns as soon as the launch is made, and the activity's views are changed only in that
 * main-scope step.
 */
package sms.app.messages.app.message.box.message.me.contactui;

import android.provider.Telephony;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CreateThreadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactActivity activity;
    /**
     * Recipient addresses; they are turned into a set before the lookup, so a duplicate address
     * counts once.
     */
    public final ArrayList recipients;
    /**
     * Passed on to the result coroutine without change.
     */
    public final HashMap chips;

    public CreateThreadCoroutine(ContactActivity contactActivity, ArrayList arrayList, HashMap hashMap, Continuation continuation) {
        super(2, continuation);
        this.activity = contactActivity;
        this.recipients = arrayList;
        this.chips = hashMap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateThreadCoroutine(this.activity, this.recipients, this.chips, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs its body at once; the
        // scope argument is only cast, not kept.
        return ((CreateThreadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object objectResult) {
        CoroutineSingletons coroutineSuspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(objectResult);

        Intrinsics.checkNotNullParameter(this.activity, "context");
        Intrinsics.checkNotNullParameter(this.recipients, "recipients");
        long threadId = 0L;
        try {
            // Telephony.Threads.getOrCreateThreadId returns the id of the thread for exactly these
            // recipients, creating one if needed; for example, recipients [A, B, A] become the set
            // {A, B}.
            threadId = Telephony.Threads.getOrCreateThreadId(this.activity, CollectionUtils2.toSet(this.recipients));
        } catch (Exception e) {
            // the thread id stays 0 when the lookup fails
        }
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new ReturnContactResultCoroutine(this.activity, threadId, this.chips, null), 3);
        return Unit.INSTANCE;
    }
}
