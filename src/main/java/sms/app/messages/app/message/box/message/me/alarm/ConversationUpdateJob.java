/*
 * Coroutine body that files a message under its conversation and refreshes that conversation's
 * summary. It first looks for the conversation of the captured thread id. If there is none, it
 * gets a thread id from Telephony for the message's address, stamps the message with it, inserts
 * the message and looks again. With a conversation found, it rebuilds the recipients, picks a
 * snippet from the MMS part type or the plain body, and copies the date and type fields. It then
 * saves the conversation and its recipients and hands the conversation to the callback.
 */
package sms.app.messages.app.message.box.message.me.alarm;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import java.io.PrintStream;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.conversation.ThreadDeleteEvent;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import sms.app.messages.app.message.box.message.me.utils.CommonUtils;

/**
 * Captured values are the owning MessageSender, the thread id to search for, the message, an
 * optional contact applied to every recipient, and the callback that receives the updated
 * conversation.
 */
public final class ConversationUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final Contact $contact;
    public final Message $message;
    public final long $threadId;
    public final MessageSender this$0;

    public ConversationUpdateJob(MessageSender messageSender, long j, Message message, Contact contact, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.this$0 = messageSender;
        this.$threadId = j;
        this.$message = message;
        this.$contact = contact;
        this.$callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationUpdateJob(this.this$0, this.$threadId, this.$message, this.$contact, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ConversationUpdateJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null result means no conversation exists yet for the captured thread id.
        Conversation conversation = MessageSender.findConversation(this.this$0, this.$threadId);
        String str = "";
        if (conversation == null) {
            Context context = MessageSender.getContext(this.this$0);
            String address = this.$message.getAddress();
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(address, "address");
            // If the system lookup throws, nothing is saved and the callback is not invoked.
            long threadId = 0L;
            try {
                threadId = Telephony.Threads.getOrCreateThreadId(context, address);
            } catch (Exception e) {
                // the thread id stays 0 when the lookup fails
                return Unit.INSTANCE;
            }
            // Stamping the message matters because the recipient lookups below read the thread id
            // from the message, not from the captured id. On this path they therefore load
            // recipients for the newly obtained thread.
            Message message = this.$message;
            message.setThreadId(threadId);
            MessageSender.getConversationRepository(this.this$0).insertMessage(message);
            // If this second lookup still finds nothing, the update block is skipped and the
            // callback never runs.
            conversation = MessageSender.findConversation(this.this$0, threadId);
            // This event is posted only on the new-thread path and carries the id just obtained.
            EventBus.getDefault().post(new ThreadDeleteEvent(threadId));
        }
        if (conversation != null) {
            conversation.setRecipientsIds(MessageSender.getRecipientIds(this.this$0, this.$message.getThreadId()));
            ArrayList<Recipient> recipientsForConversation = MessageSender.getRecipients(this.this$0, this.$message.getThreadId());
            Contact contact = this.$contact;
            // A null contact leaves the recipients as loaded. Otherwise every recipient gets the
            // same contact.
            if (contact != null) {
                for (Recipient recipient : recipientsForConversation) {
                    recipient.setContact(contact);
                }
            }
            // The conversation gets its own copy of the list. The original list is the one later
            // saved through updateConversations.
            conversation.setRecipients(new ArrayList(recipientsForConversation));
            if (this.$message.isMms()) {
                try {
                    // Queries the MMS parts whose mid equals the message's content id. The content
                    // type in the ct column of the last row decides the snippet.
                    Cursor query = MessageSender.getContext(this.this$0).getContentResolver().query(Uri.parse("content://mms/part"), null, "mid = " + this.$message.getContentId(), null, null);
                    if (query != null) {
                        try {
                        // With no part rows, the snippet is left as it was.
                        if (query.moveToLast()) {
                            String string = query.getString(query.getColumnIndexOrThrow("ct"));
                            if (Intrinsics.areEqual(string, "text/plain")) {
                                str = this.$message.getBody();
                            } else if (Intrinsics.areEqual(string, "text/x-vCard")) {
                                str = "Contact card";
                            } else {
                                Intrinsics.checkNotNull(string);
                                String str2 = "Video";
                                String str3 = "Photo";
                                // Checks run in order: text/plain gives the body, text/x-vCard
                                // gives "Contact card", a type containing image gives "Photo", a
                                // type containing video gives "Video", and anything else gives an
                                // empty snippet. For example, image/jpeg gives "Photo" and
                                // application/pdf gives "".
                                str = StringUtils.contains(string, "image") ? str3 : StringUtils.contains(string, "video") ? str2 : "";
                            }
                            conversation.setSnippet(str);
                        }
                        } catch (Throwable t) {
                            // Closes the cursor before rethrowing, so it is released on the
                            // failure path as well as on the normal one.
                            query.close();
                            throw t;
                        }
                        query.close();
                    }
                } catch (Exception e) {
                    // A failure anywhere in the part query is only printed. The update continues
                    // and the snippet stays unchanged.
                    PrintStream printStream = System.out;
                    printStream.print((Object) e.getMessage());
                }
            } else {
                conversation.setSnippet(this.$message.getBody());
            }
            // On this path the conversation is always marked read, and its date and last message
            // come from this message.
            conversation.setUnread(false);
            conversation.setLastMessage(this.$message);
            conversation.setDate(this.$message.getDate());
            conversation.setShortCode(CommonUtils.isAlphaMessageSender(this.$message));
            conversation.setMessageCatType(this.$message.getMessageCatType());
            MessageSender.getConversationRepository(this.this$0).updateConversation(conversation);
            MessageSender.getConversationRepository(this.this$0).updateConversations(recipientsForConversation);
            // The callback runs only after both repository writes have returned.
            this.$callback.invoke(conversation);
        }
        return Unit.INSTANCE;
    }
}
