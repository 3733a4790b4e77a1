/*
 * Runs as a coroutine body: invoke makes a fresh instance through create with the same captured
 * values and runs invokeSuspend on it once. invokeSuspend returns Unit on every path and never
 * returns the suspended marker. Its order is fixed: find the provider row for threadId, build that
 * row's recipients from the address reader and the repository's contacts, fill in the message
 * fields, store the conversation, and only then run callback. The captured handler supplies the
 * two readers and the repository through its static accessors.
 */
package sms.app.messages.app.message.box.message.incoming;

import android.database.Cursor;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;

/**
 * Coroutine body run when a message arrives in a thread that has no stored conversation yet: the
 * thread is read from the phone's conversations provider with its recipients (and their saved
 * contacts), given the message as its last one, stored, and handed to callback. A thread the
 * provider does not list is left alone and callback does not run.
 */
public final class ReceivedMessageHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured when the lambda is built and copied unchanged into each instance that create makes;
     * threadId is compared with each provider row's id.
     */
    public final IncomingSmsHandler handler;
    public final long threadId;
    public final Message message;
    public final Function1 callback;

    public ReceivedMessageHandler(IncomingSmsHandler handler, long threadId, Message message, Function1 callback, Continuation completion) {
        // Arity 2 matches Function2: the coroutine scope and the completion continuation.
        super(2, completion);
        this.handler = handler;
        this.threadId = threadId;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReceivedMessageHandler(this.handler, this.threadId, this.message, this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast but not otherwise used; the body starts from Unit because nothing has
        // been suspended yet.
        return ((ReceivedMessageHandler) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; on the first run it is Unit, so this
        // passes.
        ResultKt.throwOnFailure(result);
        ConversationProvider conversations = (ConversationProvider) IncomingSmsHandler.getCursorToConversation(this.handler);
        Conversation conversation = null;
        // A null cursor is handled like an empty one: no row matches and the method returns before
        // anything is stored.
        Cursor cursor = conversations.queryConversations();
        if (cursor != null) {
            try {
                // The loop stops at the first matching row. With threadId 42 and rows 40, 42, 45,
                // it maps rows 40 and 42 and never reads row 45.
                while (conversation == null && cursor.moveToNext()) {
                    Conversation row = (Conversation) conversations.toConversation(cursor);
                    if (row.getId() == this.threadId) {
                        conversation = row;
                    }
                }
            } finally {
                // Closing in finally releases the cursor even if toConversation throws.
                cursor.close();
            }
        }
        if (conversation == null) {
            // An unknown thread ends the body here, so nothing is stored and callback is not
            // invoked.
            return Unit.INSTANCE;
        }
        MessageRepository repository = IncomingSmsHandler.getConvRepo(this.handler);
        CanonicalAddressReader addresses = (CanonicalAddressReader) IncomingSmsHandler.getCursorToRecipient(this.handler);
        ArrayList<Recipient> recipients = new ArrayList<>();
        // Each recipient id is queried on its own. Ids whose cursor is null or empty are skipped,
        // so recipients can be shorter than the id list.
        for (Long id : conversation.getRecipientsIds()) {
            Cursor addressCursor = addresses.queryById(id.longValue());
            if (addressCursor == null) {
                continue;
            }
            try {
                if (addressCursor.moveToFirst()) {
                    Recipient recipient = (Recipient) addresses.map(addressCursor);
                    // Whatever the repository returns for the address, possibly nothing, becomes
                    // the recipient's contact.
                    recipient.setContact(repository.getContactByAddress(recipient.getAddress()));
                    recipients.add(recipient);
                }
            } finally {
                addressCursor.close();
            }
        }
        // All four fields are set before updateConversation, so the stored conversation already
        // carries the new recipients, last message, date and snippet.
        conversation.setRecipients(recipients);
        conversation.setLastMessage(this.message);
        conversation.setDate(this.message.getDate());
        conversation.setSnippet(this.message.getSummary());
        repository.updateConversation(conversation);
        // callback receives the same object that was just stored.
        this.callback.invoke(conversation);
        return Unit.INSTANCE;
    }
}
