/*
 * A single Function1 class whose selector picks one of several unrelated UI callbacks. Each
 * callback reads its two captured objects as different types. The callbacks store a feedback token
 * and forward it, toggle the compose emoji panel, start OTP classification, delete messages from a
 * compose thread, open an MMS part, act on a scheduled-message menu choice, or push search results
 * to the search screen. Selectors 0 and 2 both go through handleText. The captures must match the
 * types the selector expects, or the casts throw.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.adapter.MessageListAdapter;
import sms.app.messages.app.message.box.message.me.collections.IterableUtils;
import sms.app.messages.app.message.box.message.me.collections.ListUtils;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.compose.MessageOtpClassifier;
import sms.app.messages.app.message.box.message.me.conversation.MessagesDeletedEvent;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.bubble.IdFilter;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.binding.ConversationDetailsBinding;
import sms.app.messages.app.message.box.message.me.binding.SearchListBinding;
import sms.app.messages.app.message.box.message.me.scheduledialog.ScheduleDialog;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.emojipopup.EmojiCategoryAdapter;
import sms.app.messages.app.message.box.message.ads.inlist.MessageIntentsKt;
import sms.app.messages.app.message.box.message.me.extensions.ContextUtils;
import sms.app.messages.app.message.box.message.me.alarm.ScheduledMessageDeleteJob;
import sms.app.messages.app.message.box.message.me.alarm.ScheduledRepoHolder;
import sms.app.messages.app.message.box.message.me.alarm.ScheduledMessageManager;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.keyboard.KeyboardHelper;
import sms.app.messages.app.message.box.message.me.callbacks2.AdsCallbackDispatcher;
import sms.app.messages.app.message.box.message.me.callback.Listener;
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHelper;
import sms.app.messages.app.message.box.message.me.dialog2.MenuItem2;
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker;
import sms.app.messages.app.message.box.message.me.permission.PermissionManager;
import sms.app.messages.app.message.box.message.me.searchscreen.SearchResultsUpdater;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;

public final class HomeLambda extends Lambda implements Function1 {
    /**
     * Decides the branch in both invoke and handleText. It also fixes the types that firstCapture
     * and secondCapture are cast to.
     */
    public final int selector;
    public final Object firstCapture;
    public final Object secondCapture;

    public HomeLambda(int selector, Object firstCapture, Object secondCapture) {
        super(1);
        this.selector = selector;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Only selectors 0 and 2 reach this method. For 0, firstCapture is a HomeActivity whose prefs
     * store the text under feedback_token, and secondCapture is a Function1 that is then called
     * with the same text. Any other selector launches MessageOtpClassifier on the IO scope, with
     * firstCapture as a Message and secondCapture as a ComposeActivity.
     */
    public final void handleText(String text) {
        switch (this.selector) {
            case 0:
                ((HomeActivity) this.firstCapture).getPrefs().putString("feedback_token", text);
                ((Function1) this.secondCapture).invoke(text);
                return;
            default:
                CoroutineLauncher.launch(ConversationsKt.getIoScope(), null,
                        new MessageOtpClassifier(text, (Message) this.firstCapture, (ComposeActivity) this.secondCapture, null), 3);
                return;
        }
    }

    /**
     * The type of p0 follows the selector: String for 0 and 2, an ArrayList of Message for 3,
     * MmsPart for 4, MenuItem2 for 5, and a List of search results otherwise. Every branch
     * returns Unit.
     */
    @Override
    public final Object invoke(Object p0) {
        switch (this.selector) {
            case 0:
                handleText((String) p0);
                return Unit.INSTANCE;
            case 1: {
                AppAnalytics.logEvent("bottom_emoji", "click", "compose", false);
                // Open the recent tab only when there are recent emojis
                if (EmojiCategoryAdapter.recentEmojis.size() == 0) {
                    // With no recent emojis the pager skips the recent page and opens page 1.
                    EmojiCategoryAdapter.emojiPager.setCurrentItem(1);
                } else {
                    EmojiCategoryAdapter.emojiPager.setCurrentItem(0);
                }
                ConversationDetailsBinding binding = (ConversationDetailsBinding) this.firstCapture;
                ComposeActivity activity = (ComposeActivity) this.secondCapture;
                // The panel's visibility decides the direction. GONE opens the panel. VISIBLE or
                // INVISIBLE closes it and brings the keyboard back.
                int visibility = binding.rlEmojiView.getVisibility();
                MessagesEditText text = binding.message;
                View emojiView = binding.rlEmojiView;
                if (visibility == View.GONE) {
                    if (KeyboardHelper.isKeyboardOpen(activity)) {
                        // The emoji panel is shown once the keyboard has closed
                        ComposeActivity.setEmojiPending(activity, true);
                        CoroutineLauncher.hideKeyboard(text);
                    } else {
                        emojiView.setVisibility(View.VISIBLE);
                        // Slides the panel to translation 0 over 300 ms. Passing a null listener
                        // clears any listener left on this view's animator by an earlier
                        // animation.
                        emojiView.animate().translationY(0.0F).setDuration(300L).setListener(null);
                        View bottomMenu = binding.bottomMenu.clBottomMenu;
                        // Opening the emoji panel hides the bottom attachment menu and resets the
                        // attach icon.
                        if (bottomMenu.getVisibility() != View.GONE) {
                            bottomMenu.setVisibility(View.GONE);
                        }
                        binding.ivAttach.setImageResource(R.drawable.message_attach);
                    }
                } else {
                    if (emojiView.getVisibility() != View.GONE) {
                        emojiView.setVisibility(View.GONE);
                    }
                    CoroutineLauncher.showKeyboard(text);
                }
                // The keyboard listener is set on every toggle, whichever branch ran. It carries
                // the same activity and binding, so the pending-emoji flag can be acted on.
                KeyboardHelper.setListener(activity, new AdsCallbackDispatcher(11, activity, binding));
                return Unit.INSTANCE;
            }
            case 2:
                handleText((String) p0);
                return Unit.INSTANCE;
            case 3: {
                Iterable messages = (ArrayList) p0;
                ComposeActivity activity = (ComposeActivity) this.firstCapture;
                // secondCapture is the selection list. It is passed on unchanged to loadMessages
                // and to the posted event.
                ArrayList selected = (ArrayList) this.secondCapture;
                // Any exception in this sequence is swallowed. A failure part-way therefore
                // silently skips the reload, the search refresh and the event.
                try {
                    // Maps each deleted message to its content id as a Long. For example, messages
                    // with content ids 5 and 9 give [5, 9] for IdFilter to match against.
                    ArrayList ids = new ArrayList<>(IterableUtils.sizeOrDefault(messages, 10));
                    for (Message message : (Iterable<Message>) messages) {
                        ids.add(Long.valueOf(message.getContentId()));
                    }
                    ListUtils.removeAll(ComposeActivity.messagesOf(activity), new IdFilter(ids, 3));
                    // When no messages are left, the thread's notification is cancelled and the
                    // activity finishes. The steps after this block still run, because finish()
                    // does not stop the method.
                    if (ComposeActivity.messagesOf(activity).isEmpty()) {
                        Listener notificationManager = activity.listener;
                        if (notificationManager == null) {
                            NullChecks.throwUninitialized("notificationManager");
                            // throw null makes sure this branch never falls through, even if
                            // throwUninitialized were to return.
                            throw null;
                        }
                        long threadId = ComposeActivity.threadIdOf(activity);
                        ((NotificationHelper) notificationManager).cancelNotification(threadId);
                        activity.finish();
                    }
                    ComposeActivity.clearSelection(activity);
                    activity.updateToolbar();
                    // Reloads the thread after the selection is cleared and the toolbar is
                    // updated, so the reload starts from a state with no selection.
                    ComposeActivity.loadMessages(activity, ComposeActivity.threadIdOf(activity),
                            false, false, true, false, selected, 22);
                    // A non-empty query means search results are showing, so they are refreshed
                    // after the removal.
                    if (ComposeActivity.queryOf(activity).length() > 0) {
                        activity.refreshSearch();
                    }
                    // Posted on the default EventBus after the local updates, with this thread's
                    // id and the selection list.
                    EventBus.getDefault()
                            .post(new MessagesDeletedEvent(ComposeActivity.threadIdOf(activity), selected));
                } catch (Exception e) {
                }
                return Unit.INSTANCE;
            }
            case 4: {
                MmsPart part = (MmsPart) p0;
                // firstCapture is the MessageListAdapter whose activity starts the viewer, and
                // secondCapture is the Message that owns the part.
                Activity activity = MessageListAdapter.getActivity((MessageListAdapter) this.firstCapture);
                long threadId = ((Message) this.secondCapture).getThreadId();
                long partId = part.getId();
                int requestCode = MessageIntentsKt.classInit;
                // MMSMediaActivity receives the thread id and the part id as long extras named
                // threadId and partId.
                Intent intent = new Intent(activity, MMSMediaActivity.class);
                intent.putExtra("threadId", threadId);
                intent.putExtra("partId", partId);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 5: {
                MenuItem2 option = (MenuItem2) p0;
                // firstCapture is the ScheduleActivity, and secondCapture is the ScheduledMessage
                // whose menu was opened.
                ScheduleActivity activity = (ScheduleActivity) this.firstCapture;
                ScheduledMessage scheduledMessage = (ScheduledMessage) this.secondCapture;
                PermissionManager permissionManager = activity.permissionManager;
                if (permissionManager == null) {
                    NullChecks.throwUninitialized("permissionManager");
                    throw null;
                }
                // Each action needs the app to be the default SMS app. Otherwise the message is
                // left untouched and the default-app request is shown instead.
                if (((PermissionChecker) permissionManager).isDefaultSms()) {
                    // 0 = send now, 1 = copy text, 2 = delete
                    int position = option.getActionId();
                    ScheduleDialog dialog;
                    // An action id other than 0, 1 or 2 does nothing and leaves the dialog open.
                    if (position != 0) {
                        if (position != 1) {
                            if (position == 2) {
                                AppAnalytics.logEvent("delete", "long_click", "sched", false);
                                ScheduledRepoHolder deleteScheduleMessage = activity.scheduledRepoHolder;
                                if (deleteScheduleMessage == null) {
                                    NullChecks.throwUninitialized("deleteScheduleMessage");
                                    throw null;
                                }
                                long id = scheduledMessage.getId();
                                // The deletion runs on the IO scope, and the dialog is dismissed
                                // straight away without waiting for it to finish.
                                CoroutineLauncher.launch(ConversationsKt.getIoScope(), null,
                                        new ScheduledMessageDeleteJob(deleteScheduleMessage, id, null), 3);
                                dialog = ScheduleActivity.dialogOf(activity);
                                if (dialog == null) {
                                    NullChecks.throwUninitialized("dialog");
                                    throw null;
                                }
                                dialog.dismiss();
                            }
                        } else {
                            AppAnalytics.logEvent("copy_text", "long_click", "sched", false);
                            // Copies the scheduled message's body to the clipboard.
                            ContextUtils.copyToClipboard(activity, scheduledMessage.getBody());
                            // Newer Android versions show their own copy confirmation
                            if (Build.VERSION.SDK_INT < 33) {
                                String string = activity.getResources().getString(R.string.toast_copied);
                                ContextUtils.showToast(activity, string);
                            }
                            dialog = ScheduleActivity.dialogOf(activity);
                            if (dialog == null) {
                                NullChecks.throwUninitialized("dialog");
                                throw null;
                            }
                            dialog.dismiss();
                        }
                    } else {
                        AppAnalytics.logEvent("send_now", "long_click", "sched", false);
                        ScheduledMessageManager sendScheduleMessage = activity.scheduledMessageManager;
                        if (sendScheduleMessage == null) {
                            NullChecks.throwUninitialized("sendScheduleMessage");
                            throw null;
                        }
                        // Passes the scheduled message's id to the manager. The dialog closes only
                        // after scheduleSend returns.
                        sendScheduleMessage.scheduleSend(scheduledMessage.getId());
                        dialog = ScheduleActivity.dialogOf(activity);
                        if (dialog == null) {
                            NullChecks.throwUninitialized("dialog");
                            throw null;
                        }
                        dialog.dismiss();
                    }
                } else {
                    MessageIntentsKt.requestDefaultSmsAppWithAd(activity);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every selector above 5 lands here. p0 is the result list, firstCapture the
                // SearchActivity and secondCapture its list binding, and all three are handed to
                // SearchResultsUpdater on the main scope.
                List searchResults = (List) p0;
                CoroutineLauncher.launch(ConversationsKt.getMainScope(), null,
                        new SearchResultsUpdater((SearchActivity) this.firstCapture, searchResults,
                                (SearchListBinding) this.secondCapture, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
