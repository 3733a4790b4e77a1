/*
 * Runs one auto-delete pass as a coroutine body. It reads the "autoDelete" day count from the
 * preferences held in AutoDeleteDeps, has the message repository delete by the current time and
 * that span, then repairs each affected conversation. For every entry the repository returns, it
 * reads the thread's remaining last message. An emptied thread has its conversation deleted, while
 * a surviving one gets its snippet, date, last message and read state rebuilt and saved through
 * the conversation repository. MMS snippets come from the content type of the message's last part
 * in the MMS part provider, and when the loop ends one ThreadLastMessagesEvent carrying every
 * (thread id, last message) pair goes out on the default EventBus.
 */
package sms.app.messages.app.message.box.message.me.autodelete;

import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MessageAutoDelete;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.utils.CommonUtils;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.conversation.ThreadLastMessagesEvent;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;

/**
 * A two-argument suspend lambda: invoke builds a fresh instance through create that shares the
 * same deps, then runs invokeSuspend, whose body never returns the suspended marker and ends with
 * Unit.
 */
public final class AutoDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AutoDeleteDeps deps;

    public AutoDeleteCoroutine(AutoDeleteDeps deps, Continuation completion) {
        super(2, completion);
        this.deps = deps;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        return new AutoDeleteCoroutine(this.deps, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((AutoDeleteCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object object) {
        String s;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        final int prefs = AutoDeleteDeps.getPrefs(this.deps).readIntWithDefault(0, "autoDelete");
        Integer days = prefs;
        // Zero or any negative count means auto-delete is off, so the pass returns before reading
        // messages or touching the "autoDeleteServiceStop" flag.
        if (days <= 0) {
            days = null;
        }
        if (days == null) {
            return Unit.INSTANCE;
        }

        final int dayCount = days;
        final long currentTimeMillis = System.currentTimeMillis();
        // The day count becomes a span in milliseconds; 7 days gives 7 × 86,400,000 = 604,800,000.
        final long millis = TimeUnit.DAYS.toMillis(dayCount);
        final ArrayList messagesInRange = AutoDeleteDeps.getMessageRepo(this.deps).getMessagesInRange(currentTimeMillis, millis);
        final ArrayList<Long> list = new ArrayList<Long>();
        final ArrayList<Pair> list2 = new ArrayList<Pair>();
        // The stop flag is cleared only on a pass where auto-delete is enabled, before any entry
        // is processed.
        AutoDeleteDeps.getPrefs(this.deps).writeBoolean("autoDeleteServiceStop", false);
        for (final MessageAutoDelete delete : (ArrayList<MessageAutoDelete>) messagesInRange) {
            list.add(delete.getThreadId());
            // Deletion runs before the last message is read, so lastMessage reflects what is left
            // in the thread afterwards.
            AutoDeleteDeps.getMessageRepo(this.deps).deleteOldMessages(currentTimeMillis, millis);
            final Message lastMessage = AutoDeleteDeps.getConversationRepo(this.deps).getLastMessage(delete.getThreadId());
            // The pair is recorded even when lastMessage is null, so receivers of the event also
            // see threads that were emptied.
            list2.add(new Pair(delete.getThreadId(), lastMessage));
            final Conversation conversation = AutoDeleteDeps.getConversationRepo(this.deps).getConversation(delete.getThreadId());
            if (lastMessage == null) {
                // The thread has no messages left, so the conversation itself goes
                AutoDeleteDeps.getConversationRepo(this.deps).deleteConversationsByIds(CommonUtils.singletonListOf(new Long(delete.getThreadId())));
            } else {
                if (conversation == null) {
                    continue;
                }
                // A conversation whose id doesn't match the message's thread id is left unchanged
                // and not saved.
                if (conversation.getId() != lastMessage.getThreadId()) {
                    continue;
                }
                if (lastMessage.isMms()) {
                    try {
                        // Reads the parts of the MMS whose mid equals the message's content id,
                        // with all columns and no sort order given.
                        final Cursor query = AutoDeleteDeps.getContext(this.deps).getContentResolver().query(Uri.parse("content://mms/part"), (String[]) null, "mid = " + lastMessage.getContentId(), (String[]) null, (String) null);
                        if (query != null) {
                            // Only the last row's "ct" content type picks the snippet; an empty
                            // cursor leaves the old snippet, yet the date, last message and unread
                            // state below are still updated.
                            if (query.moveToLast()) {
                                final String string = query.getString(query.getColumnIndexOrThrow("ct"));
                                if (Intrinsics.areEqual(string, "text/plain")) {
                                    s = lastMessage.getBody();
                                } else if (Intrinsics.areEqual(string, "text/x-vCard")) {
                                    s = "Contact card";
                                } else {
                                    // A null content type throws here; the catch below prints the
                                    // message, and the conversation still gets its date, last
                                    // message and unread state saved.
                                    Intrinsics.checkNotNull(string);
                                    Label_0510:
                                    {
                                        // Types passing the image check show "Photo", those
                                        // passing the video check show "Video", and any other type
                                        // leaves an empty snippet.
                                        if (StringUtils.startsWith(string, "image")) {
                                            s = "Photo";
                                        } else {
                                            if (!StringUtils.startsWith(string, "video")) {
                                                s = "";
                                                break Label_0510;
                                            }
                                            s = "Video";
                                        }
                                    }
                                }
                                conversation.setSnippet(s);
                            }
                            query.close();
                        }
                    } catch (final Exception ex) {
                        System.out.print(ex.getMessage());
                    }
                } else {
                    // Messages that aren't MMS use their body directly as the snippet.
                    conversation.setSnippet(lastMessage.getBody());
                }
                conversation.setDate(lastMessage.getDate());
                conversation.setLastMessage(lastMessage);
                // The rebuilt conversation is always saved as read, whatever its state was before.
                conversation.setUnread(false);
                AutoDeleteDeps.getConversationRepo(this.deps).updateConversation(conversation);
            }
        }
        // Posted once after the loop, even when no entries came back and the pair list is empty.
        EventBus.getDefault().post(new ThreadLastMessagesEvent(list2));
        return Unit.INSTANCE;
    }
}
