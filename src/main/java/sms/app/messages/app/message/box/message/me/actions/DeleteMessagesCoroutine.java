/*
 * Deletes a set of messages from the device's SMS and MMS stores, then from the app's own data,
 * and afterwards repairs or removes the conversation that held them. invokeSuspend does all of the
 * work in one pass with no suspension point: provider deletes first, then view-model and DAO
 * removals, then the conversation update. create and invoke follow the SuspendLambda pattern, so
 * each run works on a fresh instance that carries the same captured view model, ids, lists and
 * callback. It finishes by launching ReportMessagesCoroutine on the main scope, which receives the
 * results.
 */
package sms.app.messages.app.message.box.message.me.actions;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.utils.CommonUtils;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;

public final class DeleteMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $conversationId;
    /**
     * Receives an ArrayList<Long>; it is not called here but passed on to ReportMessagesCoroutine.
     */
    public final Function1<? super ArrayList<Long>, Unit> $callback;
    /**
     * Each inner list is handed whole to one deleteIds call on the message DAO.
     */
    public final ArrayList<List<Long>> $messageGroups;
    public final ArrayList<Message> $messages;
    public final ComposeMessageViewModel this$0;

    public DeleteMessagesCoroutine(ComposeMessageViewModel composeMessageViewModel, long conversationId, ArrayList<Message> messages, ArrayList<List<Long>> messageGroups, Function1<? super ArrayList<Long>, Unit> callback, Continuation continuation) {
        super(2, continuation);
        this.this$0 = composeMessageViewModel;
        this.$conversationId = conversationId;
        this.$messages = messages;
        this.$messageGroups = messageGroups;
        this.$callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeleteMessagesCoroutine(this.this$0, this.$conversationId, this.$messages, this.$messageGroups, this.$callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeleteMessagesCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The loops below run over these copies, and the message copy is the list later handed to
        // ReportMessagesCoroutine.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.$messages);
        ArrayList arrayList2 = new ArrayList();
        arrayList2.addAll(this.$messageGroups);
        for (Message message : (ArrayList<Message>) arrayList) {
            if (message.isMms()) {
                Uri uriWithAppendedId = ContentUris.withAppendedId(Telephony.Mms.CONTENT_URI, message.getContentId());
                Intrinsics.checkNotNullExpressionValue(uriWithAppendedId, "withAppendedId(...)");
                // A failed delete is swallowed, so one bad row does not stop the rest, and the
                // message is still removed from the app below.
                try {
                    ComposeMessageViewModel.getContext(this.this$0).getContentResolver().delete(uriWithAppendedId, null, null);
                } catch (Exception unused) {
                }
                // Observers of the MMS table are notified once per MMS message, even when its
                // delete threw.
                ComposeMessageViewModel.getContext(this.this$0).getContentResolver().notifyChange(Telephony.Mms.CONTENT_URI, null);
            } else {
                Uri uriWithAppendedId2 = ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, message.getContentId());
                Intrinsics.checkNotNullExpressionValue(uriWithAppendedId2, "withAppendedId(...)");
                try {
                    ComposeMessageViewModel.getContext(this.this$0).getContentResolver().delete(uriWithAppendedId2, null, null);
                } catch (Exception unused2) {
                }
            }
        }
        // This runs only after every provider delete has been attempted, one removeMessage call
        // per message.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            this.this$0.removeMessage(((Message) it.next()).getContentId());
        }
        Iterator it2 = CollectionUtils2.toArrayList(arrayList2).iterator();
        while (it2.hasNext()) {
            ComposeMessageViewModel.getMessageDao(this.this$0).deleteIds((List) it2.next());
        }
        MessageRepository messageRepository = ComposeMessageViewModel.getMessageRepository(this.this$0);
        long conversationId = this.$conversationId;
        // The last message and the conversation are read after the deletions, so they reflect what
        // remains.
        Message lastMessage = messageRepository.getLastMessage(conversationId);
        Conversation conversation = ComposeMessageViewModel.getMessageRepository(this.this$0).getConversation(conversationId);
        // If either lookup returns null, the conversation is treated as empty: its scheduled
        // messages are deleted and the conversation row is dropped.
        if (conversation == null || lastMessage == null) {
            ComposeMessageViewModel.getMessageDao(this.this$0).deleteScheduled(conversationId);
            ComposeMessageViewModel.getMessageRepository(this.this$0).deleteConversationsByIds(CommonUtils.singletonListOf(new Long(conversationId)));
        } else {
            if (lastMessage.isMms()) {
                // The snippet is derived from the content type of the last MMS part
                try {
                    // Selects the parts whose mid equals the last message's content id; moveToLast
                    // then uses the final returned row's content type.
                    Cursor cursorQuery = ComposeMessageViewModel.getContext(this.this$0).getContentResolver().query(Uri.parse("content://mms/part"), null, "mid = " + lastMessage.getContentId(), null, null);
                    if (cursorQuery != null) {
                        if (cursorQuery.moveToLast()) {
                            String string = cursorQuery.getString(cursorQuery.getColumnIndexOrThrow("ct"));
                            // The match is exact and case-sensitive for "text/plain" (body) and
                            // "text/x-vCard" (Contact card). Otherwise it is a substring test for
                            // image or video, and any other type gives an empty snippet.
                            conversation.setSnippet(Intrinsics.areEqual(string, "text/plain") ? lastMessage.getBody() : Intrinsics.areEqual(string, "text/x-vCard") ? "Contact card" : StringUtils.contains(string, "image") ? "Photo" : StringUtils.contains(string, "video") ? "Video" : "");
                        }
                        cursorQuery.close();
                    }
                } catch (Exception e) {
                    // A failed part query only prints; the date, last message and read state below
                    // are still updated.
                    System.out.print(e.getMessage());
                }
            } else {
                conversation.setSnippet(lastMessage.getBody());
            }
            // Date and last message are taken from the surviving last message, and the
            // conversation is marked read before it is saved.
            conversation.setDate(lastMessage.getDate());
            conversation.setLastMessage(lastMessage);
            conversation.setUnread(false);
            ComposeMessageViewModel.getMessageRepository(this.this$0).updateConversation(conversation);
        }
        // lastMessage may be null here when the conversation was just deleted; the copied message
        // list goes along with the callback.
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new ReportMessagesCoroutine(this.$conversationId, lastMessage, this.$callback, arrayList, null), 3);
        return Unit.INSTANCE;
    }
}
