/*
 * Turns one conversation row from a cursor into a Conversation, fills in what the row lacks, and
 * keeps the conversation only if it ends up usable. invoke builds the Conversation through the
 * provider's conversation mapper. It then lays the locally stored flags from existingById over it
 * and narrows the shared recipients list to this conversation. When the snippet is blank, it
 * derives one from the newest message: a label for MMS parts, or the body for plain messages.
 * Unless silent is set, a MultiTask runs for the conversation. Conversations that pass the final
 * check are written to the repository, added to results and passed to callback, so results gathers
 * entries from every row this instance handles.
 */
package sms.app.messages.app.message.box.message.me.conversations;

import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.mapper.MessageQueryProvider;
import sms.app.messages.app.message.box.message.incoming.ColumnIndexes;
import sms.app.messages.app.message.box.message.incoming.ConversationProvider;
import sms.app.messages.app.message.box.message.incoming.ConversationMessageReader;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;

public final class ConversationLoadLambda extends Lambda implements Function1 {
    /**
     * Receives each kept Conversation after it has been stored and added to results.
     */
    public final Function1 callback;
    /**
     * Stored conversations keyed by id. They are only read here, to carry their flags onto the
     * freshly mapped row.
     */
    public final Map existingById;
    /**
     * When true, the MultiTask step is skipped for every conversation.
     */
    public final boolean silent;
    public final SyncRepository provider;
    /**
     * Collects every conversation that passes the final check. It is shared across calls and never
     * cleared here.
     */
    public final ArrayList results;
    /**
     * All known recipients. It may be null, in which case each conversation gets an empty list.
     */
    public final ArrayList recipients;

    public ConversationLoadLambda(SyncRepository provider, ArrayList results, Function1 callback, LinkedHashMap existingById, ArrayList recipients, boolean silent) {
        super(1);
        this.provider = provider;
        this.results = results;
        this.callback = callback;
        this.existingById = existingById;
        this.recipients = recipients;
        this.silent = silent;
    }

    @Override
    public final Object invoke(Object obj) {
        Recipient recipient;
        // The argument must be a Cursor on a conversation row; a null one fails the check below.
        Cursor cursor = (Cursor) obj;
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Conversation conversation = (Conversation) ((ConversationProvider) SyncRepository.getCursorToConversation(provider)).toConversation(cursor);
        // Rows with no messages skip all enrichment and also fail the final check, so they are
        // dropped.
        if (conversation.getMessageCount() > 0) {
            Map map = this.existingById;
            Long id = conversation.getId();
            Conversation conversation2 = (Conversation) map.get(id);
            // Only when a stored copy exists are archived, blocked, pinned, name and block reason
            // taken from it, replacing what toConversation produced.
            if (conversation2 != null) {
                conversation.setArchived(conversation2.getArchived());
                conversation.setBlocked(conversation2.getBlocked());
                conversation.setPinned(conversation2.getPinned());
                conversation.setName(conversation2.getName());
                conversation.setBlockReason(conversation2.getBlockReason());
            }
            ArrayList list = this.recipients;
            // Keeps the recipients whose id is among this conversation's recipient ids, in their
            // original order. Example: ids [3, 7] checked against recipients with ids 1, 3 and 7
            // leave recipients 3 and 7.
            if (list != null) {
                Iterable iterable = list;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    recipient = (Recipient) obj2;
                    if (conversation.getRecipientsIds().contains(recipient.getId())) {
                        arrayList.add(obj2);
                    }
                }
                list = new ArrayList(arrayList);
            } else {
                list = null;
            }
            // A null source list and a list with no matches both end as a new empty list, so
            // setRecipients never gets null.
            if (list == null || list.isEmpty()) {
                list = new ArrayList();
            }
            conversation.setRecipients(list);
            // Only a blank snippet triggers the extra message query. A non-empty snippet is kept
            // as is, and lastMessage is not set here.
            if (conversation.getSnippet().length() == 0) {
                Cursor cursorQuery = ((ConversationMessageReader) SyncRepository.getCursorToSingleMessage(provider)).queryConversation(conversation.getId());
                if (cursorQuery != null) {
                    try {
                        // Only the first row of the query is used for the snippet and lastMessage;
                        // an empty result leaves both untouched.
                        if (cursorQuery.moveToFirst()) {
                            MessageQueryProvider cursorToSingleMessage = SyncRepository.getCursorToSingleMessage(provider);
                            ColumnIndexes cursorViewWrapper = new ColumnIndexes(cursorQuery);
                            Message message = ((ConversationMessageReader) cursorToSingleMessage).toMessage(cursorQuery, cursorViewWrapper);
                            if (message.isMms()) {
                                try {
                                    // Build the snippet from the content type of the last MMS part
                                    Cursor cursorQuery2 = SyncRepository.getContentResolver(provider).query(Uri.parse("content://mms/part"), null, "mid = " + message.getContentId(), null, null);
                                    if (cursorQuery2 != null) {
                                        try {
                                        // The last part row of this message decides the snippet;
                                        // earlier parts are ignored.
                                        if (cursorQuery2.moveToLast()) {
                                            String string = cursorQuery2.getString(cursorQuery2.getColumnIndexOrThrow("ct"));
                                            String string2 = cursorQuery2.getString(cursorQuery2.getColumnIndexOrThrow("_data"));
                                            String snippet;
                                            if (Intrinsics.areEqual(string, "text/plain")) {
                                                // Text kept in a file (_data set) is read through
                                                // readMmsPartText by part id. Otherwise it sits inline
                                                // in the text column.
                                                if (string2 != null) {
                                                    String string3 = cursorQuery2.getString(cursorQuery2.getColumnIndexOrThrow("_id"));
                                                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                                                    snippet = SyncRepository.readMmsPartText(provider, string3);
                                                } else {
                                                    snippet = cursorQuery2.getString(cursorQuery2.getColumnIndexOrThrow("text"));
                                                }
                                                Intrinsics.checkNotNull(snippet);
                                            } else if (Intrinsics.areEqual(string, "text/x-vCard")) {
                                                snippet = "Contact card";
                                            } else {
                                                Intrinsics.checkNotNull(string);
                                                if (StringUtils.containsText(string, "image")) {
                                                    snippet = "Photo";
                                                } else if (StringUtils.containsText(string, "video")) {
                                                    snippet = "Video";
                                                } else if (StringUtils.containsText(string, "audio")) {
                                                    snippet = "Audio clip";
                                                } else if (StringUtils.containsText(string, "application/text")) {
                                                    String string4 = cursorQuery2.getString(cursorQuery2.getColumnIndexOrThrow("_id"));
                                                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                                                    snippet = SyncRepository.readMmsPartText(provider, string4);
                                                } else if (StringUtils.containsText(string, "application/pdf")) {
                                                    snippet = "Pdf";
                                                } else if (StringUtils.containsText(string, "application/msword") || StringUtils.containsText(string, "application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
                                                    snippet = "Doc";
                                                } else if (StringUtils.containsText(string, "application/vnd.ms-powerpoint") || StringUtils.containsText(string, "application/vnd.openxmlformats-officedocument.presentationml.presentation")) {
                                                    snippet = "Presentation";
                                                } else if (StringUtils.containsText(string, "application/vnd.ms-excel") || StringUtils.containsText(string, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")) {
                                                    snippet = "Sheet";
                                                } else if (Intrinsics.areEqual(string, "binary/octet-stream")) {
                                                    snippet = "APK";
                                                } else if (Intrinsics.areEqual(string, "application/html")) {
                                                    snippet = "HTML";
                                                } else {
                                                    // An unrecognised type keeps the current snippet,
                                                    // which is still blank here, so such a conversation
                                                    // fails the final snippet check and is not stored.
                                                    snippet = conversation.getSnippet();
                                                }
                                            }
                                            conversation.setSnippet(snippet);
                                        }
                                        } catch (Throwable t) {
                                            // The part cursor is closed before the error passes on
                                            // to the outer catch.
                                            cursorQuery2.close();
                                            throw t;
                                        }
                                        cursorQuery2.close();
                                    }
                                } catch (Exception e) {
                                    // Any exception from the part lookup, including a null text
                                    // failing checkNotNull, is printed and swallowed, which leaves
                                    // the snippet blank.
                                    String message2 = e.getMessage();
                                    System.out.print((Object) message2);
                                }
                            } else {
                                // For a non-MMS message, the body becomes the snippet directly.
                                conversation.setSnippet(message.getBody());
                            }
                            // Set whenever a first row was found, whether or not an MMS snippet
                            // could be derived.
                            conversation.setLastMessage(message);
                        }
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            ViewFinder.closeFinally(cursorQuery, th);
                            throw th2;
                        }
                    }
                    // Closes the message cursor on the normal path; the catch above closes it with
                    // the error attached before rethrowing.
                    ViewFinder.closeFinally(cursorQuery, null);
                }
            }
            // MultiTask gets 0, this conversation and the provider, and runs through runSafely. It
            // runs before the final check, so it also sees conversations that are later dropped.
            if (!this.silent) {
                ConversationsKt.runSafely(true, new MultiTask(0, conversation, this.provider));
            }
        }
        // A conversation is kept only if it has messages, at least one recipient id and a
        // non-empty snippet. A row that fails any test still returns Unit, and nothing is stored
        // or reported for it.
        if (conversation.getMessageCount() > 0 && !conversation.getRecipientsIds().isEmpty() && conversation.getSnippet().length() > 0) {
            // Storing comes before adding to results and calling back, so the callback sees a
            // conversation that is already saved.
            SyncRepository.getConversationRepo(provider).updateConversation(conversation);
            this.results.add(conversation);
            this.callback.invoke(conversation);
        }
        return Unit.INSTANCE;
    }
}
