/*
 * Builds search results for a query and passes them to a callback in one coroutine step. It reads
 * every conversation and the messages matching the query from the view model's repository, and
 * groups those messages by thread id. Conversations whose id has found messages, or that the view
 * model's matcher accepts, become results carrying their message count. Threads with found
 * messages but no such result are added as extra results. The combined list goes to the callback
 * once, and the step finishes with Unit.
 */
package sms.app.messages.app.message.box.message.me.callbacks3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import sms.app.messages.app.message.box.message.me.collections.IterableUtils;
import sms.app.messages.app.message.box.message.me.collections.MapUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.search.viewmodel.SearchViewModel;
import sms.app.messages.app.message.box.message.me.sms_dao.SmsRepository;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.searchmodel.SearchResult;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import kotlin.sequences.Sequence;

public final class SearchFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final String query;
    public final SearchViewModel viewModel;

    public SearchFilterCoroutine(SearchViewModel searchViewModel, String str, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
        this.query = str;
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String str = this.query;
        Function1 function1 = this.callback;
        return new SearchFilterCoroutine(this.viewModel, str, function1, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SearchFilterCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SearchViewModel searchViewModel = this.viewModel;
        // Both reads go through the same repository accessor, so conversations and messages come
        // from one source. A conversation's id is compared with a message's thread id throughout
        // this method.
        ArrayList conversations = SearchViewModel.accessRepository(searchViewModel).getConversations();
        SmsRepository repository = SearchViewModel.accessRepository(searchViewModel);
        String str = this.query;
        Sequence messages = IterableUtils.asSequence(repository.searchMessages(str));

        // Group the found messages by their thread id
        LinkedHashMap grouped = new LinkedHashMap<>();
        // LinkedHashMap keeps thread ids in the order their first message appears, so later loops
        // walk threads in search order. Each list also keeps its messages in search order.
        for (Iterator it = messages.iterator(); it.hasNext();) {
            Object message = it.next();
            Long threadId = Long.valueOf(((Message) message).getThreadId());
            Object group = grouped.get(threadId);
            if (group == null) {
                group = new ArrayList<>();
                grouped.put(threadId, group);
            }
            ((List) group).add(message);
        }
        Map messagesByThread = MapUtils.toMap(grouped);

        // Keep conversations that match by themselves or that have found messages
        ArrayList matched = new ArrayList<>();
        for (Object item : conversations) {
            Conversation conversation = (Conversation) item;
            // A conversation the matcher rejects is still kept whenever any found messages share
            // its id. The body scan below sets bodyMatch to true or false, and only a null
            // bodyMatch, meaning no found messages for that id, skips the conversation.
            if (!SearchViewModel.accessMatcher(searchViewModel).matches(conversation, str)) {
                List threadMessages = (List) messagesByThread.get(Long.valueOf(conversation.getId()));
                Boolean bodyMatch = null;
                if (threadMessages != null) {
                    boolean found = false;
                    for (Object message : threadMessages) {
                        String body = ((Message) message).getBody();
                        Locale locale = Locale.ROOT;
                        NullChecks.checkExpressionNotNull(locale, "ROOT");
                        if (StringUtils.contains(body.toLowerCase(locale), str, false)) {
                            found = true;
                            break;
                        }
                    }
                    bodyMatch = found;
                }
                if (bodyMatch == null) {
                    continue;
                }
            }
            matched.add(item);
        }

        // The first argument only sets the starting capacity, so the list is sized near the number
        // of matched conversations. A matched conversation with no found messages gets a count of
        // 0.
        ArrayList arrayList2 = new ArrayList<>(CollectionUtils.sizeOrDefault(matched, 10));
        for (Object item : matched) {
            Conversation conversation = (Conversation) item;
            List list2 = (List) messagesByThread.get(Long.valueOf(conversation.getId()));
            arrayList2.add(new SearchResult(str, conversation, list2 != null ? list2.size() : 0));
        }

        // Threads with found messages whose conversation is not among the results yet
        LinkedHashMap remaining = new LinkedHashMap<>();
        // Each thread id is checked against every result built so far, so the cost grows with
        // threads times results. Only ids with no result are copied, in their original order.
        for (Object item : messagesByThread.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            long threadId = ((Number) entry.getKey()).longValue();
            boolean present = false;
            for (Object result : arrayList2) {
                if (((SearchResult) result).getConversation().getId() == threadId) {
                    present = true;
                    break;
                }
            }
            if (!present) {
                remaining.put(entry.getKey(), entry.getValue());
            }
        }

        ArrayList arrayList3 = new ArrayList<>(remaining.size());
        for (Object item : remaining.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            long threadId = ((Number) entry.getKey()).longValue();
            List list3 = (List) entry.getValue();
            Conversation conversation2 = null;
            for (Object candidate : conversations) {
                if (((Conversation) candidate).getId() == threadId) {
                    conversation2 = (Conversation) candidate;
                    break;
                }
            }
            // When no loaded conversation has the thread's id, a Conversation is built from zero,
            // false and null arguments, so the thread still yields a result with its message
            // count.
            if (conversation2 == null) {
                conversation2 = new Conversation(0L, false, false, false, null, null, 0L, null, 0, false, null, false,
                        null, 0, 0, null, null, null, null, false, false, 0L, false, false, null, 33554431, null);
            }
            arrayList3.add(new SearchResult(str, conversation2, list3.size()));
        }
        // Results for threads without a listed conversation come before the matched conversations.
        // Example: messages m1 and m2 in thread 5 and m3 in thread 9, with conversations 5 and 7
        // where the matcher accepts 7. This gives 5 with count 2, then 7 with count 0, then 9 with
        // count 1. Joined, the order is 9, 5, 7.
        ArrayList allResults = IterableUtils.plus(arrayList3, arrayList2);
        this.callback.invoke(allResults);
        return Unit.INSTANCE;
    }
}
