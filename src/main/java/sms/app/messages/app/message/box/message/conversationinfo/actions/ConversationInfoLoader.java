/*
 * Builds the list of items shown on the conversation info screen for one thread and hands it to a
 * callback on the main scope. It reads the conversation from the activity's repository; if that
 * returns null, nothing is built and the callback is never invoked. The list has a fixed order:
 * recipient entries first, then exactly one settings entry, then one media entry per part returned
 * for the thread. Run as a Function0 with no arguments, it returns Unit.
 */
package sms.app.messages.app.message.box.message.conversationinfo.actions;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.model.ConversationInfoItem;

public final class ConversationInfoLoader extends Lambda implements Function0 {
    public final ConversationInfoActivity activity;
    /**
     * Candidate recipients. Only those whose id appears in the conversation's recipient ids are
     * kept.
     */
    public final List recipients;
    public final Function1 callback;
    public final long threadId;

    public ConversationInfoLoader(ConversationInfoActivity conversationInfoActivity, long j, List list, Function1 function1) {
        super(0);
        this.activity = conversationInfoActivity;
        this.threadId = j;
        this.recipients = list;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ConversationInfoActivity conversationInfoActivity = this.activity;
        long j = this.threadId;
        List list = this.recipients;
        int collectionSizeOrDefault;
        MessageRepository messageRepository = conversationInfoActivity.conversationRepository;
        // A null repository throws UninitializedPropertyAccessException naming convRepo. The same
        // check is made again before the media lookup below.
        if (messageRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("convRepo");
            throw null;
        }
        Conversation conversation = messageRepository.getConversation(j);
        if (conversation != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.clear();
            ArrayList arrayList2 = new ArrayList();
            for (Object next : (Iterable) list) {
                Recipient recipient = (Recipient) next;
                // Example: with conversation recipient ids {1, 2} and given recipients with ids 2
                // and 5, only the recipient with id 2 is kept.
                if (conversation.getRecipientsIds().contains(recipient.getId())) {
                    arrayList2.add(next);
                }
            }
            // Fall back to all recipients of the conversation when none of the given ones belong to it
            Iterable iterable = arrayList2;
            if (arrayList2.isEmpty()) {
                iterable = conversation.getRecipients();
            }
            Iterable iterable2 = iterable;
            // Used only as the initial capacity of the list built below.
            collectionSizeOrDefault = CollectionUtils.collectionSizeOrDefault(iterable2, 10);
            ArrayList arrayList3 = new ArrayList(collectionSizeOrDefault);
            for (Object recipient2 : iterable2) {
                arrayList3.add(new ConversationInfoItem.ConversationInfoRecipient((Recipient) recipient2));
            }
            arrayList.addAll(arrayList3);
            // The settings entry takes the conversation's full recipient list, not the filtered
            // one, along with its title, archived and blocked values.
            arrayList.add(new ConversationInfoItem.ConversationInfoSettings(conversation.getTitle(), conversation.getRecipients(), conversation.getArchived(), conversation.getBlocked()));
            MessageRepository messageRepository2 = conversationInfoActivity.conversationRepository;
            if (messageRepository2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("convRepo");
                throw null;
            }
            ArrayList messagesForConversation = messageRepository2.getMessagesForConversation(j);
            collectionSizeOrDefault = CollectionUtils.collectionSizeOrDefault(messagesForConversation, 10);
            ArrayList arrayList4 = new ArrayList(collectionSizeOrDefault);
            // Each element is cast to MmsPart, and an element of another type throws
            // ClassCastException before the callback is launched.
            for (Object mmsPart : messagesForConversation) {
                arrayList4.add(new ConversationInfoItem.ConversationInfoMedia((MmsPart) mmsPart));
            }
            arrayList.addAll(arrayList4);
            // The finished list goes to CallbackListAction, launched on the main scope with a null
            // second argument and 3 as its last. The callback therefore runs there rather than
            // inside this call.
            CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new CallbackListAction(this.callback, arrayList, null), 3);
        }
        return Unit.INSTANCE;
    }
}
