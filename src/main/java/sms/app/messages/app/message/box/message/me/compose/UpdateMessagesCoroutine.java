/*
 * Refreshes the compose screen after its message list changes; ReplaceSelectionCoroutine launches
 * it on the main scope. It first recomputes search results when a query is active, then takes one
 * of three paths: append the thread's last message, remove a given set of messages, or rebind the
 * full list, reset any native ad slot and scroll to the bottom. Delayed ComposeRunnable tasks
 * follow the removal and rebind paths, and each path ends by updating the menu.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.adapter.MessageAdAdapter;
import sms.app.messages.app.message.box.message.me.adapter.MessageListAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.conversation.CloseEvent;
import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;
    public final long conversationId;
    public final boolean singleMessage;
    public final boolean withList;
    public final List messages;
    public final boolean scrollToEnd;

    public UpdateMessagesCoroutine(ComposeActivity activity, long conversationId, boolean singleMessage, boolean withList, List messages, boolean scrollToEnd, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.conversationId = conversationId;
        this.singleMessage = singleMessage;
        this.withList = withList;
        this.messages = messages;
        this.scrollToEnd = scrollToEnd;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateMessagesCoroutine(activity, conversationId, singleMessage, withList, messages, scrollToEnd, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((UpdateMessagesCoroutine) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ComposeActivity activity = this.activity;
        // A non-empty query means search mode, and the send button is disabled while it is on.
        int length = ComposeActivity.getSearchQuery(activity).length();
        long conversationId = this.conversationId;
        if (length > 0) {
            activity.getBinding().btnSend.setClickable(false);
            // Results are rebuilt from the whole message list filtered by this thread, replacing
            // the old list rather than appending to it.
            ComposeActivity.setSearchResults(activity, ComposeActivity.filterMessagesByThread(activity, conversationId, ComposeActivity.getMessagesList(activity)));
            if (ComposeActivity.getSearchResults(activity).size() == 0) {
                ComposeActivity.setTotalResult(activity, 0);
                ComposeActivity.setSearchCount(activity, 0);
            } else {
                ComposeActivity.setTotalResult(activity, ComposeActivity.getSearchResults(activity).size());
            }
            activity.updateSearchResultsText();
            EventBus.getDefault().post(new CloseEvent());
        }

        if (singleMessage) {
            // Only the thread's newest message is fetched and appended. If the repository returns
            // null or the adapter is not set, the adapter is left as is, but the scroll still
            // runs.
            Message message = activity.getConversationRepository().getLastMessage(conversationId);
            if (message != null) {
                MessageListAdapter adapter = ComposeActivity.getMessagesAdapter(activity);
                if (adapter != null) {
                    adapter.addMessage(message, false);
                }
            }
            activity.scrollToTargetMessage();
        } else {
            if (withList) {
                List messages = this.messages;
                // An empty list falls through to the full rebind below instead of removing
                // nothing.
                if (!messages.isEmpty()) {
                    MessageListAdapter adapter = ComposeActivity.getMessagesAdapter(activity);
                    if (adapter != null) {
                        adapter.removeMessages(messages);
                    }
                    Looper mainLooper = Looper.getMainLooper();
                    // The 2000 ms task runs on the main looper, and the early return skips the
                    // rebind and the ad reset.
                    new Handler(mainLooper).postDelayed(new ComposeRunnable(activity, 5), 2000L);
                    activity.updateMenuVisibility(scrollToEnd);
                    return Unit.INSTANCE;
                }
            }

            MessageListAdapter adapter = ComposeActivity.getMessagesAdapter(activity);
            if (adapter != null) {
                adapter.setMessages(ComposeActivity.getMessagesList(activity));
            }

            // When a native ad was loaded, the ads adapter is marked not loaded, its ad position
            // is set to 0 and the activity's flag is reset, so the next rebind finds the flag
            // clear.
            if (ComposeActivity.isNativeAdLoaded(activity)) {
                MessageAdAdapter adsAdapter = ComposeActivity.getAdsAdapter(activity);
                if (adsAdapter != null) {
                    adsAdapter.setAdLoaded(false);
                }

                BaseAdapter baseAdapter = ComposeActivity.getAdsAdapter(activity);
                if (baseAdapter != null) {
                    baseAdapter.setAdPosition(0);
                }

                ComposeActivity.resetNativeAdLoaded(activity);
            }

            // Scrolls to the last index: a list of 10 messages scrolls to position 9.
            activity.getBinding().recycler.scrollToPosition(ComposeActivity.getMessagesList(activity).size() - 1);
            Looper looper = Looper.myLooper();
            // Looper.myLooper() is null on threads without a looper, so this check requires
            // running on a looper thread such as the main thread.
            Intrinsics.checkNotNull(looper);
            new Handler(looper).postDelayed(new ComposeRunnable(activity, 0), 1000L);
        }
        activity.updateMenuVisibility(scrollToEnd);
        return Unit.INSTANCE;
    }
}
