/*
 * Coroutine body that picks the compose screen title, stores it on the activity and runs the
 * activity's screen setup. Unless the screen was opened from a contact, it then starts a
 * ConversationLoadCoroutine on the background scope. The title comes from the search query when
 * one is set, else from the stored conversation's non-empty title, else from the address of its
 * last message, else null. invoke creates a fresh copy and runs the body at once without
 * suspending.
 */
package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class TitleUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;

    public TitleUpdateTask(ComposeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TitleUpdateTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TitleUpdateTask titleUpdateTask = (TitleUpdateTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        titleUpdateTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ComposeActivity composeActivity = this.activity;
        // Title falls back from the query to the conversation title, then to the last message's address
        String convTitle;
        // A non-empty query wins even when the conversation has a title; for example, a query of
        // "bob" becomes the title.
        if (ComposeActivity.getSearchQuery(composeActivity).length() > 0 && !Intrinsics.areEqual(ComposeActivity.getSearchQuery(composeActivity), "")) {
            convTitle = ComposeActivity.getSearchQuery(composeActivity);
        } else {
            Conversation conversation = ComposeActivity.getConversationData(composeActivity);
            String title;
            // An empty title counts as missing, so a conversation titled "" shows its last
            // message's address instead. With no conversation, or no last message, the title is
            // null.
            if (conversation != null && (title = conversation.getTitle()) != null && title.length() > 0) {
                Conversation current = ComposeActivity.getConversationData(composeActivity);
                convTitle = current != null ? current.getTitle() : null;
            } else {
                Conversation current = ComposeActivity.getConversationData(composeActivity);
                if (current != null) {
                    Message lastMessage = current.getLastMessage();
                    convTitle = lastMessage != null ? lastMessage.getAddress() : null;
                } else {
                    convTitle = null;
                }
            }
        }
        // Stored before setupScreen runs, so any use of the title during setup sees this value.
        ComposeActivity.setConvTitle(composeActivity, convTitle);
        ComposeActivity.setupScreen(composeActivity);
        // Screens opened from a contact skip the background conversation load.
        if (!ComposeActivity.isFromContact(composeActivity)) {
            CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new ConversationLoadCoroutine(composeActivity, null), 3);
        }
        return Unit.INSTANCE;
    }
}
