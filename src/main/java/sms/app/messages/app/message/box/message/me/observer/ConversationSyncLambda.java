/*
 * Coroutine body that pushes changed recipients into the conversations that contain them. It walks
 * every conversation from the observer's repository and keeps the recipients whose IDs appear in
 * that conversation. It then calls updateThreadMessages with those recipients and the conversation
 * ID. After all conversations are handled, it posts one RecipientsEvent carrying the full
 * recipient list on the default EventBus. The body has no suspension point, so it runs to
 * completion in a single invokeSuspend call.
 */
package sms.app.messages.app.message.box.message.me.observer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.conversation.RecipientsEvent;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;

public final class ConversationSyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConversationObserver observer;
    public final List recipients;

    public ConversationSyncLambda(ConversationObserver observer, List recipients, Continuation continuation) {
        super(2, continuation);
        this.observer = observer;
        this.recipients = recipients;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance with the same observer and recipients plus the given continuation,
        // which the coroutine machinery needs each time the body starts.
        return new ConversationSyncLambda(this.observer, this.recipients, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationSyncLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the resumed value carries a failure, before any repository work begins.
        ResultKt.throwOnFailure(obj);
        // Update each conversation with the changed recipients it contains
        for (Object item : ConversationObserver.getConversationRepository(observer).getAllConversations()) {
            Conversation conversation = (Conversation) item;
            Iterable iterable = this.recipients;
            ArrayList arrayList = new ArrayList();
            for (Object obj3 : iterable) {
                // The ID is boxed so contains compares by Long equality. For example, a
                // conversation with recipient IDs 3 and 7, given changed recipients 7 and 9, keeps
                // only recipient 7.
                if (conversation.getRecipientsIds().contains(new Long(((Recipient) obj3).getId()))) {
                    arrayList.add(obj3);
                }
            }
            // Conversations with no matching recipient are skipped, so updateThreadMessages only
            // ever receives non-empty lists.
            if (!arrayList.isEmpty()) {
                MessageRepository messageRepository = ConversationObserver.getConversationRepository(observer);
                ArrayList arrayList2 = new ArrayList(arrayList);
                messageRepository.updateThreadMessages(arrayList2, conversation.getId());
            }
        }
        EventBus.getDefault().post(new RecipientsEvent(this.recipients));
        return Unit.INSTANCE;
    }
}
