/*
 * A coroutine body that opens or starts a home-screen conversation with one address. It asks the
 * repository for the address's thread id. A non-zero id launches OpenConversationTask on the main
 * scope. Zero means no thread exists yet, so it looks up the contact, asks the Telephony provider
 * to get or create a thread, and launches MessageSender on the main scope with that id. The body
 * never suspends and always returns Unit.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import android.provider.Telephony;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.functions.ClickHandler;
import kotlin.jvm.internal.Ref;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ConversationOpener extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    public final String address;

    public ConversationOpener(HomeActivity activity, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.address = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationOpener(this.activity, this.address, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Builds a fresh instance bound to the given continuation, then runs the body once with
        // Unit as the resume value.
        return ((ConversationOpener) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any repository work starts.
        ResultKt.throwOnFailure(obj);
        // OpenConversationTask and ClickHandler are each given this holder object itself, not just
        // the number it holds.
        Ref.LongRef clickTimeHolder = new Ref.LongRef();
        HomeActivity activity = this.activity;
        clickTimeHolder.element = activity.getHomeViewModel().getRepository().getThreadId(this.address);
        // Zero is the repository's answer for an address with no thread, which sends control to
        // the creation branch.
        if (clickTimeHolder.element != 0) {
            CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new OpenConversationTask(activity, clickTimeHolder, null), 3);
        } else {
            // No thread yet: create one and send through it
            Contact contactByAddress = activity.getHomeViewModel().getRepository().getContactByAddress(this.address);
            ClickHandler clickHandler = new ClickHandler(clickTimeHolder, activity, this.address, 10);
            long newThreadId = 0;
            try {
                // If the provider call throws, the exception is dropped and newThreadId stays 0.
                // MessageSender is then still launched with thread 0.
                newThreadId = Telephony.Threads.getOrCreateThreadId(activity, this.address);
            } catch (Exception e) {
            }
            CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new MessageSender(activity, newThreadId, contactByAddress, clickHandler, null), 3);
        }
        return Unit.INSTANCE;
    }
}
