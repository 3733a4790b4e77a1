/*
 * Coroutine body that empties the reply screen's thread of the ids the SMS repository returns for
 * it. It deletes each id from the system SMS provider, then passes the same ids to
 * restoreMessages. Next it checks whether the conversation repository still has a last message for
 * the thread. If so, that message becomes the thread's last message; if not, scheduled entries are
 * deleted and the thread is cleared. It finishes by launching DeleteMessageAction on the main
 * scope with that message, which may be null.
 */
package sms.app.messages.app.message.box.message.me.reply;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.Telephony;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.utils.CommonUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.core.IoDispatcher;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public final class DeleteThreadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity activity;

    public DeleteThreadAction(MessagesReplyActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new DeleteThreadAction(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteThreadAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        MessagesReplyActivity activity = this.activity;
        // The id list is read once and used both for provider deletion and for restoreMessages, so
        // both steps act on the same set.
        ArrayList ids = activity.getSmsRepository().getDraftMessages(MessagesReplyActivity.getThreadId(activity));
        for (Number number : (ArrayList<Number>) ids) {
            long longValue = number.longValue();
            // Appends the id to the SMS content URI, for example id 42 gives the row URI of
            // message 42 in the system SMS table.
            Uri uri = ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, longValue);
            NullChecks.checkNotNullValue(uri, "withAppendedId(...)");
            // A failure on one row is swallowed, so the loop goes on to the other ids and the
            // repository steps still run.
            try {
                activity.getContentResolver().delete(uri, null, null);
            } catch (Exception unused) {
            }
        }
        // Runs after the loop whatever number of provider deletes succeeded.
        activity.getSmsRepository().restoreMessages(ids);

        MessageRepository store = activity.conversationRepository;
        if (store == null) {
            NullChecks.throwUninitializedProperty("conversationRepository");
            throw null;
        }
        // Keep the thread if a message is left, otherwise drop it entirely
        Message message = store.getLastMessage(MessagesReplyActivity.getThreadId(activity));
        // A non-null last message becomes the thread's stored last message. A null one means the
        // thread is empty, so its scheduled entries are deleted and the thread is cleared.
        if (message != null) {
            MessageRepository store2 = activity.conversationRepository;
            if (store2 == null) {
                NullChecks.throwUninitializedProperty("conversationRepository");
                throw null;
            }
            store2.updateLastMessage(MessagesReplyActivity.getThreadId(activity), message);
        } else {
            activity.getSmsRepository().deleteScheduled(MessagesReplyActivity.getThreadId(activity));
            // Two distinct MessageRepository types are used here: the SMS repository's type, named
            // in full, and the type of the conversationRepository field.
            sms.app.messages.app.message.box.message.me.messages.MessageRepository repository = activity.getSmsRepository();
            long threadId = MessagesReplyActivity.getThreadId(activity);
            repository.clearThreads(CommonUtils.singletonListOf(Long.valueOf(threadId)));
        }
        // The UI step goes to the main scope, while the repository work above runs in whatever
        // scope launched this body.
        CoroutineLauncher.launch(IoDispatcher.getMainScope(), null, new DeleteMessageAction(activity, message, null), 3);
        return Unit.INSTANCE;
    }
}
