/*
 * Renders one conversation's messages in a RecyclerView using three row layouts: incoming,
 * outgoing, and incoming transaction messages. getItemViewType picks the layout from the sender
 * and the category, onCreateViewHolder inflates it, and onBindViewHolder fills in the body,
 * timestamp, SIM label, star, status line and attachments. Each bound row compares its message
 * with the neighbours at the previous and next index, so the order of messageList drives
 * timestamp, avatar and status visibility. Taps and long presses come back through the static
 * handlers into toggleSelection and the expanded map, then out to the AttachmentCallback and the
 * onMessageClick function. setupImagesList must run before setImageParts on each bind, because it
 * replaces the shared imagesPartAdapter field that setImageParts fills.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.SubscriptionInfoCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.analytics.DebugLog;
import sms.app.messages.app.message.box.message.me.binding.MessageItemBinding;
import sms.app.messages.app.message.box.message.me.binding.MessageListItemBinding;
import sms.app.messages.app.message.box.message.me.binding.TransactionItemBinding;
import sms.app.messages.app.message.box.message.me.clicks.ClickDispatcher;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.core.SimCardManager;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.dialog2.ConversationClickListener;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter;
import sms.app.messages.app.message.box.message.me.homeactions.HomeLambda;
import sms.app.messages.app.message.box.message.me.paywall_model.MarginParams;
import sms.app.messages.app.message.box.message.me.phonenumber.PhoneNumberHelper;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.purchase.PurchaseClickHandler;
import sms.app.messages.app.message.box.message.me.relay.ClickRelay;
import sms.app.messages.app.message.box.message.me.relay.ClickRelayImpl;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import sms.app.messages.app.message.box.message.me.tasks.TaskRunner;
import sms.app.messages.app.message.box.message.me.text.StringConcat;

/**
 * Adapter for the message list; it owns the selection, status-expansion and transaction-expansion
 * state that its click handlers change and its bind methods read back.
 */
public final class MessageListAdapter extends BaseAdapter {
    private final Activity activity;
    private final Conversation conversation;
    private final DateFormatter dateFormatter;
    private final SimCardManager subscriptionManager;
    private final PhoneNumberHelper phoneNumberUtils;
    /**
     * Receives the selected message list after every selection change, edit-mode on/off switches,
     * and the selected count with the list.
     */
    private final AttachmentCallback messagesItemSelectedListener;
    private final boolean isFromReplyActivity;
    /**
     * Invoked with the message and its content id at the end of every tap and long press on a
     * bubble, whether or not selection changed.
     */
    private final Function2<Message, Long, Unit> onMessageClick;
    private final Function3<Long, Integer, Message, Unit> onMessageDelayCancel;
    /**
     * The bind reads neighbours at index minus one and plus one from this list, so its order
     * decides which timestamps, avatars and status lines are shown.
     */
    private ArrayList<Message> messageList;
    /**
     * Snapshot of active subscriptions, used to turn a message's subscription id into a SIM slot
     * label; it is refreshed only by refreshSubscriptions.
     */
    private List<SubscriptionInfoCompat> subs;
    /**
     * Content ids of transaction rows currently expanded to 100 lines; the bind reads it so the
     * expansion survives recycling and rebinds.
     */
    private ArrayList<Long> expandList;
    /**
     * Per-message status-line override keyed by content id: TRUE forces the line visible, FALSE
     * hides it, and a missing key falls back to setStatusText's default rules.
     */
    private final HashMap<Long, Boolean> expanded;
    /**
     * Selected content ids, kept in step with selectedMessagesList by toggleSelection;
     * clearSelection replaces this object rather than emptying it.
     */
    private ArrayList<Long> messagesIdSelectionList;
    private final ArrayList<Message> selectedMessagesList;
    /**
     * Emits the current id selection list after each toggle and after clearSelection.
     */
    private final ClickRelay selectionChanges;
    /**
     * Looks up recipients by message address for the avatar and for the sender name in group
     * status lines.
     */
    private final RecipientCache contactCache;
    /**
     * Content id of the message to mark as highlighted; -1 matches no message until setHighlight
     * changes it.
     */
    private long highlight;
    /**
     * Search text to emphasise in bodies; null or empty turns highlighting off entirely in
     * highlightText.
     */
    private String highlightQuery;
    /**
     * Replaced with a new store at the start of every bind; the outgoing row reads the send delay
     * from it.
     */
    public PreferenceStore appPreference;
    /**
     * These three values are returned by getItemViewType and mapped to layouts in
     * onCreateViewHolder; any other value also gets the outgoing layout.
     */
    private static final int VIEW_TYPE_MESSAGE_IN = 0;
    private static final int VIEW_TYPE_MESSAGE_OUT = 1;
    private static final int VIEW_TYPE_MESSAGE_IN_TRANS = 2;
    /**
     * Holds the preview adapter created by the most recent setupImagesList call, so it belongs to
     * the last row bound, not to a fixed row.
     */
    private MmsPreviewAdapter imagesPartAdapter;
    private Handler stopHandler;

    public MessageListAdapter(Activity activity, Conversation conversation, DateFormatter dateFormatter, SimCardManager subscriptionManager, PhoneNumberHelper phoneNumberUtils, AttachmentCallback messagesItemSelectedListener, boolean isFromReplyActivity, Function2<Message, Long, Unit> onMessageClick, Function3<Long, Integer, Message, Unit> onMessageDelayCancel) {
        super();
        this.activity = activity;
        this.conversation = conversation;
        this.dateFormatter = dateFormatter;
        this.subscriptionManager = subscriptionManager;
        this.phoneNumberUtils = phoneNumberUtils;
        this.messagesItemSelectedListener = messagesItemSelectedListener;
        this.isFromReplyActivity = isFromReplyActivity;
        this.onMessageClick = onMessageClick;
        this.onMessageDelayCancel = onMessageDelayCancel;
        this.messageList = new ArrayList<>();
        // Subscriptions are read once here, so a SIM change shows up only after
        // refreshSubscriptions.
        this.subs = subscriptionManager.getActiveSubscriptions();
        this.expandList = new ArrayList<>();
        this.expanded = new HashMap<>();
        this.messagesIdSelectionList = new ArrayList<>();
        this.selectedMessagesList = new ArrayList<>();
        this.selectionChanges = new ClickRelayImpl();
        // The cache receives this adapter at construction.
        this.contactCache = new RecipientCache(this);
        this.highlight = -1;
    }

    /**
     * Tap handler shared by bubble body and row container. Inside selection mode, or while the
     * bubble activity is showing, it updates the activated state; otherwise it flips the status
     * line. Both paths then recolor the bubble and report the selection.
     */
    public static void onMessageClicked(MessageListAdapter adapter, Message message, View view, TextView textView, Message nextMessage, BaseViewHolder viewHolder) {
        boolean selectionChanged = adapter.toggleSelection(message.getContentId(), message, false);
        if (selectionChanged) {
            view.setActivated(adapter.isSelected(message.getContentId()));
            if (message.isMms()) {
                adapter.imagesPartAdapter.updateSelection(message.getContentId());
                adapter.notifyDataSetChanged();
            }
        } else {
            // Outside selection mode a tap toggles the status line
            adapter.expanded.put(message.getContentId(), textView.getVisibility() != 0);
            // The value stored just before is the opposite of the status line's current visibility
            // (0 is View.VISIBLE); setStatusText reads it back, so a shown line is hidden and a
            // hidden one is shown.
            adapter.setStatusText(message, nextMessage, textView);
        }
        // Colors are reapplied on both paths because the selected state may have changed and the
        // selected bubble uses a different background and text color.
        adapter.applyBubbleColors(viewHolder, message);
        adapter.messagesItemSelectedListener.onListUpdated(adapter.selectedMessagesList);
        // When opened from the reply activity the listener gets only the list update, not
        // edit-mode changes or counts.
        if (!adapter.isFromReplyActivity) {
            // Deselecting the last message by tap ends edit mode.
            if (adapter.selectedMessagesList.size() == 0) {
                adapter.messagesItemSelectedListener.onEditModeChanged(false);
            }
            adapter.messagesItemSelectedListener.onItemsInserted(adapter.messagesIdSelectionList.size(), adapter.selectedMessagesList);
        }
        adapter.onMessageClick.invoke(message, message.getContentId());
    }

    /**
     * Logs the copy event and puts the message's OTP on the clipboard; a toast confirms it only
     * below API 33.
     */
    public static void onCopyOtpClicked(MessageListAdapter adapter, Message message) {
        AppAnalytics.logEvent("copy_otp", "click", "compose", false);
        AdsUtilsKt.copyToClipboard(adapter.activity, message.getOtpCode());
        // Android 13 and later show their own clipboard confirmation
        if (Build.VERSION.SDK_INT < 33) {
            Context context = adapter.activity;
            String string = context.getResources().getString(R.string.toast_otp_copied);
            AdsUtilsKt.showToast(context, string);
        }
    }

    /**
     * Drops the reference to the handler created during the last outgoing-row bind.
     */
    public static void onStopHandlerFinished(MessageListAdapter adapter) {
        adapter.stopHandler = null;
    }

    /**
     * Long press starts selection even when nothing is selected, because toggleSelection is called
     * with the long-click flag. From the reply activity it only forwards the click.
     */
    public static void onMessageLongClicked(MessageListAdapter adapter, Message message, View view, BaseViewHolder viewHolder) {
        if (!adapter.isFromReplyActivity) {
            adapter.toggleSelection(message.getContentId(), message, true);
            view.setActivated(adapter.isSelected(message.getContentId()));
            adapter.applyBubbleColors(viewHolder, message);
            adapter.messagesItemSelectedListener.onListUpdated(adapter.selectedMessagesList);
            // Edit mode is switched on and then off again when the toggle left the selection
            // empty, so long-pressing the only selected message leaves edit mode.
            adapter.messagesItemSelectedListener.onEditModeChanged(true);
            if (adapter.messagesIdSelectionList.size() == 0) {
                adapter.messagesItemSelectedListener.onEditModeChanged(false);
            }
            adapter.messagesItemSelectedListener.onItemsInserted(adapter.messagesIdSelectionList.size(), adapter.selectedMessagesList);
            // MMS rows also update the preview adapter's selection and refresh every row so
            // attachment thumbnails repaint.
            if (message.isMms()) {
                adapter.imagesPartAdapter.updateSelection(message.getContentId());
                adapter.notifyDataSetChanged();
            }
        }
        adapter.onMessageClick.invoke(message, message.getContentId());
    }

    /**
     * Flips a transaction row between two lines with the arrow at 0 degrees and 100 lines with the
     * arrow at 90 degrees, recording the state in expandList.
     */
    public static void onTransArrowClicked(MessageListAdapter adapter, Message message, TransactionItemBinding binding) {
        long contentId = message.getContentId();
        boolean contains = adapter.expandList.contains(contentId);
        View transArrow = binding.transArrow;
        TextView body = binding.body;
        if (!contains) {
            body.setMaxLines(100);
            transArrow.setRotation(90.0f);
            adapter.expandList.add(Long.valueOf(message.getContentId()));
        } else {
            body.setMaxLines(2);
            transArrow.setRotation(0.0f);
            adapter.expandList.remove(Long.valueOf(message.getContentId()));
        }
    }

    public static void onTransBodyClicked(MessageListAdapter adapter, Message message, TransactionItemBinding binding, int position) {
        try {
            // The long-click flag is passed as true, so a tap on a transaction body toggles its
            // selection even when nothing else is selected; the row is then rebound through
            // notifyItemChanged to pick up the new colors.
            boolean selectionChanged = adapter.toggleSelection(message.getContentId(), message, true);
            View transArrow = binding.transArrow;
            TextView body = binding.body;
            if (selectionChanged) {
                binding.constBody.setActivated(adapter.isSelected(message.getContentId()));
                adapter.notifyItemChanged(position);
            } else {
                long contentId = message.getContentId();
                if (!adapter.expandList.contains(contentId)) {
                    body.setMaxLines(100);
                    transArrow.setRotation(90.0f);
                    adapter.expandList.add(Long.valueOf(message.getContentId()));
                } else {
                    body.setMaxLines(2);
                    transArrow.setRotation(0.0f);
                    adapter.expandList.remove(Long.valueOf(message.getContentId()));
                }
            }
            long contentId = message.getContentId();
            if (!adapter.expandList.contains(contentId)) {
                body.setMaxLines(100);
                transArrow.setRotation(90.0f);
                adapter.expandList.add(Long.valueOf(message.getContentId()));
                return;
            }
            body.setMaxLines(2);
            transArrow.setRotation(0.0f);
            adapter.expandList.remove(Long.valueOf(message.getContentId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These static accessors and the static handlers above take the adapter as an argument so
     * listener objects built during binding can reach its private state.
     */
    public static final Conversation getConversation(MessageListAdapter adapter) {
        return adapter.conversation;
    }

    public static final Activity getActivity(MessageListAdapter adapter) {
        return adapter.activity;
    }

    public static final MmsPreviewAdapter getImagesPartAdapter(MessageListAdapter adapter) {
        return adapter.imagesPartAdapter;
    }

    public static final Function2<Message, Long, Unit> getOnMessageClick(MessageListAdapter adapter) {
        return adapter.onMessageClick;
    }

    public static final boolean isFromReplyActivity(MessageListAdapter adapter) {
        return adapter.isFromReplyActivity;
    }

    public static final Function3<Long, Integer, Message, Unit> getOnMessageDelayCancel(MessageListAdapter adapter) {
        return adapter.onMessageDelayCancel;
    }

    public static final PhoneNumberHelper getPhoneNumberUtils(MessageListAdapter adapter) {
        return adapter.phoneNumberUtils;
    }

    /**
     * Selects or deselects a message programmatically and reports it exactly as a long press does,
     * without the MMS preview update.
     */
    public static final void selectMessage(MessageListAdapter adapter, Message message, BaseViewHolder holder) {
        adapter.toggleSelection(message.getContentId(), message, true);
        adapter.applyBubbleColors(holder, message);
        adapter.messagesItemSelectedListener.onListUpdated(adapter.selectedMessagesList);
        adapter.messagesItemSelectedListener.onEditModeChanged(true);
        if (adapter.messagesIdSelectionList.size() == 0) {
            adapter.messagesItemSelectedListener.onEditModeChanged(false);
        }
        adapter.messagesItemSelectedListener.onItemsInserted(adapter.messagesIdSelectionList.size(), adapter.selectedMessagesList);
    }

    // SMS shows its body; MMS joins its plain-text parts and prefixes the subject in bold
    public static CharSequence getMessageBody(Message message) {
        CharSequence body;
        if (message.isSms()) {
            body = message.getBody();
        } else {
            // MMS text comes only from parts typed text/plain that have non-null text; attachments
            // and SMIL layout parts are ignored here.
            String cleansedSubject = message.getCleansedSubject();
            ArrayList<MmsPart> textParts = new ArrayList<>();
            for (MmsPart part : message.getParts()) {
                if ("text/plain".equals(part.getType())) {
                    textParts.add(part);
                }
            }
            ArrayList<String> texts = new ArrayList<>();
            for (MmsPart part : textParts) {
                String text = part.getText();
                if (text != null) {
                    texts.add(text);
                }
            }
            ArrayList<String> nonBlankTexts = new ArrayList<>();
            for (String text : texts) {
                if (!StringUtils.isEmptyText(text)) {
                    nonBlankTexts.add(text);
                }
            }
            String joined = CollectionUtils2.joinToString(nonBlankTexts, "\n", null, null, null, 62);
            body = joined;
            // With subject "Hi" and joined text "a\nb" the result is "Hi\na\nb" with bold over the
            // first two characters. With no text parts it is just "Hi", bold.
            if (!StringUtils.isEmptyText(cleansedSubject)) {
                SpannableString string = new SpannableString(!StringUtils.isEmptyText(body)
                        ? StringConcat.concat3Plain(cleansedSubject, "\n", joined) : cleansedSubject);
                // The span covers only the subject's length; 17 is
                // Spanned.SPAN_INCLUSIVE_EXCLUSIVE and StyleSpan(1) is Typeface.BOLD.
                string.setSpan(new StyleSpan(1), 0, cleansedSubject.length(), 17);
                body = string;
            }
        }
        return body;
    }

    @Override
    public final int getItemCount() {
        return this.messageList.size();
    }

    public final ArrayList getMessageList() {
        return this.messageList;
    }

    /**
     * Two modes: replaceFirst rearranges the front of the list and refreshes everything; otherwise
     * the message is appended as the newest row.
     */
    public final void addMessage(Message newMessage, boolean replaceFirst) {
        if (replaceFirst) {
            if (this.messageList.size() > 1) {
                this.messageList.remove(0);
                this.messageList.add(1, newMessage);
            }
            notifyDataSetChanged();
        } else {
            this.messageList.add(newMessage);
            notifyItemInserted(this.messageList.size() - 1);
            // The previous last row is rebound because its avatar grouping and status line depend
            // on which message follows it.
            if (this.messageList.size() > 1) {
                notifyItemChanged(this.messageList.size() - 2);
            }
        }
    }

    /**
     * Recolors a bubble for its selected state: the selected color with white text, or the
     * incoming or outgoing bubble color with black text. Holder types not listed here are left
     * untouched.
     */
    public final void applyBubbleColors(BaseViewHolder holder, Message message) {
        int textColor;
        if (holder instanceof ListItemViewHolder) {
            MessageItemBinding binding = ((ListItemViewHolder) holder).getBinding();
            if (isSelected(message.getContentId())) {
                MessagesTextView body = binding.body;
                CoroutineLauncher.setViewColor(body, ContextCompat.getColor(this.activity, R.color.message_body_selected));
                textColor = ContextCompat.getColor(this.activity, R.color.onlyWhiteColor);
            } else {
                MessagesTextView body2 = binding.body;
                CoroutineLauncher.setViewColor(body2, ContextCompat.getColor(this.activity, R.color.message_body_in));
                textColor = ContextCompat.getColor(this.activity, R.color.black_color);
            }
            binding.body.setTextColor(textColor);
            return;
        }
        if (holder instanceof PartViewHolder) {
            MessageListItemBinding binding2 = ((PartViewHolder) holder).getBinding();
            if (isSelected(message.getContentId())) {
                MessagesTextView body3 = binding2.body;
                CoroutineLauncher.setViewColor(body3, ContextCompat.getColor(this.activity, R.color.message_body_selected));
                textColor = ContextCompat.getColor(this.activity, R.color.onlyWhiteColor);
            } else {
                MessagesTextView body4 = binding2.body;
                CoroutineLauncher.setViewColor(body4, ContextCompat.getColor(this.activity, R.color.message_body_out));
                textColor = ContextCompat.getColor(this.activity, R.color.black_color);
            }
            binding2.body.setTextColor(textColor);
            return;
        }
        // Transaction rows recolor every label, the arrow tint and the divider, because they sit
        // on the colored card.
        if (holder instanceof TextViewHolder) {
            TransactionItemBinding binding3 = ((TextViewHolder) holder).getBinding();
            if (isSelected(message.getContentId())) {
                ConstraintLayout constBody = binding3.constBody;
                CoroutineLauncher.setViewColor(constBody, ContextCompat.getColor(this.activity, R.color.message_body_selected));
                MessagesTextView body12 = binding3.body1;
                CoroutineLauncher.setViewColor(body12, ContextCompat.getColor(this.activity, R.color.message_body_selected));
                AppCompatImageView transArrow = binding3.transArrow;
                CoroutineLauncher.setImageTint(transArrow, ContextCompat.getColor(this.activity, R.color.white));
                binding3.viewLine.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.divider_transaction_selected));
                binding3.tvTransType.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
                binding3.tvTransAc.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
                binding3.tvTransAmount.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
                binding3.body.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
                textColor = ContextCompat.getColor(this.activity, R.color.white);
            } else {
                ConstraintLayout constBody2 = binding3.constBody;
                CoroutineLauncher.setViewColor(constBody2, ContextCompat.getColor(this.activity, R.color.message_body_in_transaction));
                MessagesTextView body13 = binding3.body1;
                CoroutineLauncher.setViewColor(body13, ContextCompat.getColor(this.activity, R.color.message_body_in_transaction));
                AppCompatImageView transArrow2 = binding3.transArrow;
                CoroutineLauncher.setImageTint(transArrow2, ContextCompat.getColor(this.activity, R.color.transArrowColor));
                binding3.viewLine.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.divider_transaction));
                binding3.tvTransType.setTextColor(ContextCompat.getColor(this.activity, R.color.black_color));
                binding3.tvTransAc.setTextColor(ContextCompat.getColor(this.activity, R.color.black_color));
                binding3.tvTransAmount.setTextColor(ContextCompat.getColor(this.activity, R.color.black_color));
                binding3.body.setTextColor(ContextCompat.getColor(this.activity, R.color.transTextColor));
                textColor = ContextCompat.getColor(this.activity, R.color.transTextColor);
            }
            binding3.body1.setTextColor(textColor);
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        try {
            // A fresh preference store is built on each bind, so a changed send delay applies to
            // the next row bound.
            setAppPreference(new PreferenceStore(this.activity));
            // RecyclerView may pass NO_POSITION (-1) or a stale position after removals; both are
            // ignored.
            if (position == -1 || position >= getItemCount()) {
                return;
            }
            Message message = this.messageList.get(position);
            // The first row has no previous message and the last has no next; the checks below
            // treat null as a boundary.
            Message previousMessage = position == 0 ? null : this.messageList.get(position - 1);
            Message nextMessage = position == getItemCount() - 1 ? null : this.messageList.get(position + 1);
            // This must run before setImageParts, which fills the preview adapter created here for
            // this row.
            setupImagesList(holder, message);
            if (holder instanceof ListItemViewHolder) {
                MessageItemBinding binding = ((ListItemViewHolder) holder).getBinding();
                MessagesTextView status = binding.status;
                MessagesTextView timestamp = binding.timestamp;
                MessagesTextView body = binding.body;
                // The avatar is resolved from the message address through the recipient cache.
                binding.avatar.setRecipient((Recipient) this.contactCache.get(message.getAddress()));
                AvatarView avatarView = binding.avatar;
                boolean groupedWithNext = false;
                // The avatar is hidden when the next message has the same sender and is under ten
                // minutes away, in either direction. For example, 10:00 followed by 10:06 from the
                // same sender hides the 10:00 avatar; 10:00 followed by 10:11 shows it.
                if (nextMessage != null) {
                    long minutesToNext = TimeUnit.MILLISECONDS.toMinutes(Math.abs(message.getDate() - nextMessage.getDate()));
                    groupedWithNext = message.compareSender(nextMessage) && minutesToNext < 10;
                }
                // Close messages from the same sender share one avatar
                CoroutineLauncher.setViewVisibility(avatarView, !groupedWithNext, 4);
                // The body is always shown for SMS; for MMS it is shown only when the computed
                // text is non-empty, leaving attachment-only rows with no text bubble.
                CoroutineLauncher.setViewVisible(body, message.isSms() || !StringUtils.isEmptyText(getMessageBody(message)));
                body.setText(getMessageBody(message));
                // Highlighting replaces the text just set, so it has to come after setText.
                highlightText(holder, message);
                // Without a previous message the gap is measured from zero, which is always large
                // enough to show the timestamp.
                long minutes = TimeUnit.MILLISECONDS.toMinutes(message.getDate() - (previousMessage == null ? 0L : previousMessage.getDate()));
                timestamp.setText(this.dateFormatter.formatTime(message.getDate()));
                SubscriptionInfoCompat subscription = null;
                // Finds the subscription whose id matches the message's; when none matches the SIM
                // label shows "?".
                for (SubscriptionInfoCompat info : this.subs) {
                    if (info.getSubscriptionId() == message.getSubId()) {
                        subscription = info;
                        break;
                    }
                }
                TextView simIndex = binding.simIndex;
                if (subscription != null) {
                    // Slot indexes 0 and 1 show as "1" and "2"; any higher slot shows "?".
                    if (subscription.getSimSlotIndex() > 1) {
                        simIndex.setText("?");
                    } else {
                        simIndex.setText(String.valueOf(subscription.getSimSlotIndex() + 1));
                    }
                } else {
                    simIndex.setText("?");
                }
                // The timestamp is shown for the first row, after a gap of ten minutes or more, or
                // when the SIM changes. For example, 10:00 then 10:07 on the same SIM hides it;
                // 10:12 shows it.
                boolean showTimestamp = minutes >= 10 || previousMessage == null || message.getSubId() != previousMessage.getSubId();
                CoroutineLauncher.setViewVisible(timestamp, showTimestamp);
                FrameLayout simContainer = binding.simContainer;
                // The SIM badge appears only with a visible timestamp and only when more than one
                // subscription is active.
                CoroutineLauncher.setViewVisible(simContainer, timestamp.getVisibility() == 0 && this.subs.size() > 1);
                View starredView = binding.starIcon;
                // Visibility is written only when it differs, so a rebind makes no redundant
                // layout changes.
                if (message.getStarred()) {
                    if (starredView.getVisibility() != 0) {
                        starredView.setVisibility(0);
                    }
                } else {
                    if (starredView.getVisibility() != 8) {
                        starredView.setVisibility(8);
                    }
                }
                View otpLayout = binding.otpLayout;
                // The OTP shortcut is only offered on the newest message
                if (position == getItemCount() - 1 && message.getMessageCatType() == 2) {
                    if (message.getOtpCode().length() > 0) {
                        if (otpLayout.getVisibility() != 0) {
                            otpLayout.setVisibility(0);
                        }
                        binding.secondaryText.setText("\"" + message.getOtpCode() + "\"");
                    } else {
                        if (otpLayout.getVisibility() != 8) {
                            otpLayout.setVisibility(8);
                        }
                    }
                    binding.otpView.setOnClickListener(new ClickDispatcher(7, this, message));
                } else {
                    if (otpLayout.getVisibility() != 8) {
                        otpLayout.setVisibility(8);
                    }
                }
                // The status text and its visibility come from setStatusText, using the next
                // message for the group-sender and delivered-run rules.
                setStatusText(message, nextMessage, status);
                applyBubbleColors(holder, message);
                ConstraintLayout constraintMain = binding.rowContainer;
                // The same listeners go on both the row container and the body so taps anywhere on
                // the bubble select or expand it.
                setClickListeners(holder, message, nextMessage, constraintMain, status);
                setClickListeners(holder, message, nextMessage, body, status);
                // Attachment parts are pushed to this row's preview adapter only when the message
                // has parts.
                if (!message.getParts().isEmpty()) {
                    setImageParts(message);
                }
            } else if (holder instanceof PartViewHolder) {
                // Outgoing rows add the scheduled-send progress bar to the common fields.
                MessageListItemBinding binding5 = ((PartViewHolder) holder).getBinding();
                MessagesTextView body3 = binding5.body;
                MessagesTextView status = binding5.status;
                MessagesTextView timestamp4 = binding5.timestamp;
                ProgressBar cancel = binding5.cancelProgress;
                body3.setText(getMessageBody(message));
                body3.setClickable(true);
                body3.setFocusable(true);
                highlightText(holder, message);
                CoroutineLauncher.setViewVisible(body3, message.isSms() || !StringUtils.isEmptyText(getMessageBody(message)));
                // The progress bar shows only while the message is still sending and its date is
                // in the future, that is, during the send delay.
                boolean showCancel = message.isSending() && message.getDate() > System.currentTimeMillis();
                CoroutineLauncher.setViewVisible(cancel, showCancel);
                cancel.setProgress(2);
                Looper looperMyLooper = Looper.myLooper();
                Handler handler = new Handler(looperMyLooper);
                handler.postAtTime(new TaskRunner(this, 21), 1000L);
                this.stopHandler = handler;
                if (showCancel) {
                    int sendDelay = getAppPreference().readIntWithDefault(0, "sendDelay");
                    // The stored setting maps 1 to 3000 ms, 2 to 5000 ms, 3 to 10000 ms, and any
                    // other value to 0.
                    int delay = sendDelay != 1 ? sendDelay != 2 ? sendDelay != 3 ? 0 : 10000 : 5000 : 3000;
                    // Start the progress at the share of the send delay that has already passed
                    int[] values = new int[2];
                    float f = 1;
                    long date = message.getDate();
                    long currentTimeMillis = System.currentTimeMillis();
                    // With a 5000 ms delay and the send time 2000 ms ahead, the start is (1 -
                    // 2000/5000) × 100 = 60, so the bar runs from 60 to 100.
                    values[0] = (int) ((f - (float) (date - currentTimeMillis) / delay) * 100);
                    values[1] = 100;
                    // The animation lasts exactly the remaining time until the message date.
                    ObjectAnimator.ofInt(cancel, "progress", values).setDuration(message.getDate() - System.currentTimeMillis()).start();
                }
                DebugLog.setViewClickListener(cancel, new PurchaseClickHandler(this, message, position, 2));
                long minutes = TimeUnit.MILLISECONDS.toMinutes(message.getDate() - (previousMessage == null ? 0L : previousMessage.getDate()));
                timestamp4.setText(this.dateFormatter.formatTime(message.getDate()));
                SubscriptionInfoCompat subscription = null;
                for (SubscriptionInfoCompat info : this.subs) {
                    if (info.getSubscriptionId() == message.getSubId()) {
                        subscription = info;
                        break;
                    }
                }
                TextView simIndex = binding5.simIndex;
                // Same SIM label rule as incoming rows: slots 0 and 1 show "1" and "2", and
                // everything else shows "?".
                if (subscription != null && subscription.getSimSlotIndex() <= 1) {
                    simIndex.setText(String.valueOf(subscription.getSimSlotIndex() + 1));
                } else {
                    simIndex.setText("?");
                }
                boolean showTimestamp = minutes >= 10 || previousMessage == null || message.getSubId() != previousMessage.getSubId();
                CoroutineLauncher.setViewVisible(timestamp4, showTimestamp);
                FrameLayout simContainer2 = binding5.flSim;
                CoroutineLauncher.setViewVisible(simContainer2, timestamp4.getVisibility() == 0 && this.subs.size() > 1);
                View starredView2 = binding5.starIcon;
                if (message.getStarred()) {
                    if (starredView2.getVisibility() != 0) {
                        starredView2.setVisibility(0);
                    }
                } else {
                    if (starredView2.getVisibility() != 8) {
                        starredView2.setVisibility(8);
                    }
                }
                setStatusText(message, nextMessage, status);
                applyBubbleColors(holder, message);
                ConstraintLayout constraintMain2 = binding5.rowContainer;
                setClickListeners(holder, message, nextMessage, constraintMain2, status);
                setClickListeners(holder, message, nextMessage, body3, status);
                if (!message.getParts().isEmpty()) {
                    setImageParts(message);
                }
            } else if (holder instanceof TextViewHolder) {
                // Transaction rows classify the text as debit or credit, pull out an amount and an
                // account reference, and show them on a card above the body.
                TransactionItemBinding binding6 = ((TextViewHolder) holder).getBinding();
                MessagesTextView body = binding6.body;
                MessagesTextView timestamp1 = binding6.timestamp;
                TextView tvTransAC1 = binding6.tvTransAc;
                View transArrow1 = binding6.transArrow;
                body.setMaxLines(100);
                transArrow1.setRotation(90.0f);
                MarginParams marginParams = new MarginParams();
                // Newlines become spaces and the ends are trimmed before matching, so keywords
                // split across lines still match.
                String text = StringUtils.trim(StringUtils.replace(message.getBody(), "\n", " ")).toString();
                String messageLanguage = message.getMessageLanguage();
                DebugLog.logDebug("(MessageTransactionViewHolder) messageLangCode: " + messageLanguage);
                // The Portuguese patterns are used only when the message language is exactly "pt";
                // every other language, including null, gets the English ones.
                String debitSmsRegex = "\\b(debited|Debit(?! card)|Dr|paid|You have paid|Sent|transferred|spent|Spent|transaction\\sof|Payment\\sof)\\b";
                if (!"en".equals(messageLanguage) && "pt".equals(messageLanguage)) {
                    debitSmsRegex = "\\b(debitado|Débito(?! cartão)|Dr|pago|Você pagou|Enviado|transferido|Transferência|gasto|Pagamento|Gasto|transação\\sof|Pagamento\\sof)\\b";
                }
                String creditSmsRegex = "\\b(credited|received|deposited|credit(?! card))\\b";
                if (!"en".equals(messageLanguage) && "pt".equals(messageLanguage)) {
                    creditSmsRegex = "\\b(creditado|recebido|depositado|crédito(?! cartão)|depósito)\\b";
                }
                // Flag 2 is Pattern.CASE_INSENSITIVE. Debit is tested first, so a text with both
                // "paid" and "received" is labelled debit; when neither matches, the type label
                // and color are not set here.
                if (Pattern.compile(debitSmsRegex, 2).matcher(text).find()) {
                    View viewTransColor = binding6.viewTransColor;
                    CoroutineLauncher.setViewColor(viewTransColor, ContextCompat.getColor(this.activity, R.color.yes_btn_color));
                    binding6.tvTransType.setText(this.activity.getString(R.string.debit));
                } else if (Pattern.compile(creditSmsRegex, 2).matcher(text).find()) {
                    View viewTransColor2 = binding6.viewTransColor;
                    CoroutineLauncher.setViewColor(viewTransColor2, ContextCompat.getColor(this.activity, R.color.no_btn_color));
                    binding6.tvTransType.setText(this.activity.getString(R.string.credit));
                }
                // The amount pattern needs a currency marker before the number. "Rs. 1,250.50"
                // matches the English pattern as a whole, and the Portuguese one needs "R$". Only
                // the English pattern carries an inline case-insensitive flag.
                String regex = "(?i)(?:(?:RS|INR|MRP|USD|\\$|£|€|₹)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)";
                if (!"en".equals(messageLanguage) && "pt".equals(messageLanguage)) {
                    regex = "\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b";
                }
                Matcher matcher = Pattern.compile(regex).matcher(text);
                boolean amountFound = matcher.find();
                MessagesTextView status = binding6.status;
                ConstraintLayout constBody = binding6.constBody;
                if (amountFound) {
                    // Only the first amount in the text is used.
                    String amount = text.substring(matcher.start(), matcher.end());
                    // This second match succeeds only when the amount starts with a symbol
                    // directly followed by digits, so "Rs. 500" skips to the plain amount card
                    // below while "$500" is examined further.
                    Matcher currencyMatcher = Pattern.compile("((?:₹|\\$|£|€)(\\d{1,}(?:,\\d{3})*(?:\\.\\d{1,2})?))").matcher(amount);
                    TextView tvTransAmount = binding6.tvTransAmount;
                    MessagesTextView body1 = binding6.body1;
                    if (currencyMatcher.find()) {
                        try {
                            // The rest is the number that follows the symbol in the match.
                            // A rest that fails to parse, including an empty one, throws into the
                            // catch below. That catch shows the amount card without changing the
                            // status margins.
                            String rest = currencyMatcher.group(2);
                            // A number containing a comma, such as "$1,250", goes straight to the
                            // amount card with the status margin set to _10sdp.
                            if (StringUtils.contains(rest, ",")) {
                                tvTransAmount.setText(amount);
                                if (constBody.getVisibility() != 0) {
                                    constBody.setVisibility(0);
                                }
                                if (body1.getVisibility() != 8) {
                                    body1.setVisibility(8);
                                }
                                marginParams.setMargins((int) this.activity.getResources().getDimension(R.dimen._10sdp), 0, 0, (int) this.activity.getResources().getDimension(R.dimen._2sdp));
                                status.setLayoutParams(marginParams);
                            } else {
                                // A zero amount shows the plain body instead of the amount card
                                if (StringUtils.contains(rest, ".")) {
                                    // "$0.00" parses to 0, so the card is hidden, the plain body
                                    // is shown, and the status margin moves to _60sdp; "$12.50"
                                    // keeps the card.
                                    if (((int) Double.parseDouble(rest)) == 0) {
                                        if (constBody.getVisibility() != 8) {
                                            constBody.setVisibility(8);
                                        }
                                        if (body1.getVisibility() != 0) {
                                            body1.setVisibility(0);
                                        }
                                        marginParams.setMargins((int) this.activity.getResources().getDimension(R.dimen._60sdp), 0, 0, (int) this.activity.getResources().getDimension(R.dimen._2sdp));
                                    } else {
                                        tvTransAmount.setText(amount);
                                        if (constBody.getVisibility() != 0) {
                                            constBody.setVisibility(0);
                                        }
                                        if (body1.getVisibility() != 8) {
                                            body1.setVisibility(8);
                                        }
                                        marginParams.setMargins((int) this.activity.getResources().getDimension(R.dimen._10sdp), 0, 0, (int) this.activity.getResources().getDimension(R.dimen._2sdp));
                                    }
                                } else if (Integer.parseInt(rest) == 0) {
                                    if (constBody.getVisibility() != 8) {
                                        constBody.setVisibility(8);
                                    }
                                    if (body1.getVisibility() != 0) {
                                        body1.setVisibility(0);
                                    }
                                    marginParams.setMargins((int) this.activity.getResources().getDimension(R.dimen._60sdp), 0, 0, (int) this.activity.getResources().getDimension(R.dimen._2sdp));
                                } else {
                                    tvTransAmount.setText(amount);
                                    if (constBody.getVisibility() != 0) {
                                        constBody.setVisibility(0);
                                    }
                                    if (body1.getVisibility() != 8) {
                                        body1.setVisibility(8);
                                    }
                                    marginParams.setMargins((int) this.activity.getResources().getDimension(R.dimen._10sdp), 0, 0, (int) this.activity.getResources().getDimension(R.dimen._2sdp));
                                }
                                status.setLayoutParams(marginParams);
                            }
                        } catch (Exception e) {
                            // On a parse failure the amount card is still shown, but the status
                            // margins keep whatever they had before.
                            tvTransAmount.setText(amount);
                            if (constBody.getVisibility() != 0) {
                                constBody.setVisibility(0);
                            }
                            if (body1.getVisibility() != 8) {
                                body1.setVisibility(8);
                            }
                        }
                    } else {
                        // Amounts marked with a code such as "Rs." or "INR" instead of a symbol
                        // always show the card without changing margins.
                        tvTransAmount.setText(amount);
                        if (constBody.getVisibility() != 0) {
                            constBody.setVisibility(0);
                        }
                        if (body1.getVisibility() != 8) {
                            body1.setVisibility(8);
                        }
                    }
                }
                // The account pattern looks for a keyword such as A/c, Acct or Card ending, then
                // any one character, then the start of a number, possibly masked with x or
                // asterisks.
                Matcher matcher5 = Pattern.compile(!"en".equals(messageLanguage) && "pt".equals(messageLanguage) ? "\\b(?:conta\\s+(?:corrente|poupança)|cartão\\s+de\\s+débito|conta|CPF|Conta corrente)\\s+(\\d{4,5}-\\d{1,2}|\\d{9}-\\d{2}|\\d{5}-\\d{1})" : "((?i)A\\/C No.|(?i)Acct|(?i)Acc|(?i)Bank Account|(?i)Account No.|(?i)Bank A\\/c|(?i)A\\/c|(?i)Paytm Ref:|(?i)Account|(\\b(?i)Ac\\b)|(?i)Card ending|(?i)ending with|(?i)Credit Card|(?i)creditcard|(?i)TXN|(?i)Bank|(?i)Ref. No|(?i)Ref No|(?i)reference number|(?i)Ref Num.|(?i)Card no.|(?i)Bank Card|(?i)Folio).([0-9]|\\.|(?i)x*.[0-9]|\\**.[0-9]|[A-Z]*.[0-9])").matcher(text);
                if (matcher5.find()) {
                    try {
                        // In "debited from A/c XX1234 on" the match ends inside the number. The
                        // first word from its last character on is "234", and the first
                        // space-separated word containing it, "XX1234", is shown. When no word
                        // contains it, "-" is shown.
                        List<String> words = StringUtils.split(text, new String[]{" "}, 0, 6);
                        String afterMatch = text.substring(matcher5.end() - 1);
                        List<String> matchWords = StringUtils.split(StringUtils.trim(afterMatch).toString(), new String[]{" "}, 0, 6);
                        DebugLog.logDebug("acMatcher: result-> " + words + " ------ find:-> " + matchWords);
                        String account;
                        if (!matchWords.isEmpty()) {
                            ArrayList<String> candidates = new ArrayList<>();
                            for (String word : words) {
                                if (StringUtils.contains(word, matchWords.get(0))) {
                                    candidates.add(word);
                                }
                            }
                            account = !candidates.isEmpty() ? candidates.get(0) : "-";
                        } else {
                            account = "-";
                        }
                        tvTransAC1.setText(account);
                    } catch (Exception e) {
                        // Any failure while extracting the account leaves the label empty instead
                        // of aborting the bind.
                        tvTransAC1.setText("");
                    }
                }
                // The saved expansion overrides the expanded default set at the top of this
                // branch, so recycled rows show the state stored in expandList.
                if (expandList.contains(message.getContentId())) {
                    body.setMaxLines(100);
                    transArrow1.setRotation(90.0f);
                } else {
                    body.setMaxLines(2);
                    transArrow1.setRotation(0.0f);
                }
                // The arrow and the body get their own listeners. The row container gets the
                // shared bubble listeners below, which are applied to the body as well and replace
                // its click listener.
                transArrow1.setOnClickListener(new TransArrowClickListener(this, message, binding6, 2));
                body.setOnClickListener(new ConversationClickListener(this, message, binding6, position, 4));
                long minutes2 = TimeUnit.MILLISECONDS.toMinutes(message.getDate() - (previousMessage == null ? 0L : previousMessage.getDate()));
                timestamp1.setText(this.dateFormatter.formatTime(message.getDate()));
                SubscriptionInfoCompat subscription = null;
                for (SubscriptionInfoCompat info : this.subs) {
                    if (info.getSubscriptionId() == message.getSubId()) {
                        subscription = info;
                        break;
                    }
                }
                TextView simIndex = binding6.simIndex;
                if (subscription != null && subscription.getSimSlotIndex() <= 1) {
                    simIndex.setText(String.valueOf(subscription.getSimSlotIndex() + 1));
                } else {
                    simIndex.setText("?");
                }
                boolean showTimestamp = minutes2 >= 10 || previousMessage == null || message.getSubId() != previousMessage.getSubId();
                CoroutineLauncher.setViewVisible(timestamp1, showTimestamp);
                FrameLayout flSim = binding6.flSim;
                CoroutineLauncher.setViewVisible(flSim, timestamp1.getVisibility() == 0 && this.subs.size() > 1);
                View ivStar = binding6.starIcon;
                if (message.getStarred()) {
                    if (ivStar.getVisibility() != 0) {
                        ivStar.setVisibility(0);
                    }
                } else {
                    if (ivStar.getVisibility() != 8) {
                        ivStar.setVisibility(8);
                    }
                }
                // The body text is set only after the amount and account parsing, and highlighting
                // follows it for the same reason as in the other rows.
                body.setText(getMessageBody(message));
                highlightText(holder, message);
                CoroutineLauncher.setViewVisible(body, message.isSms() || !StringUtils.isEmptyText(getMessageBody(message)));
                applyBubbleColors(holder, message);
                setStatusText(message, nextMessage, status);
                setClickListeners(holder, message, nextMessage, constBody, status);
                setClickListeners(holder, message, nextMessage, body, status);
            } else {
                // An unknown holder type throws into the catch below, so the row is left unbound
                // instead of crashing the list.
                throw new IllegalArgumentException("Invalid ViewHolder type");
            }
        } catch (Exception e) {
            // Any exception during binding is logged and swallowed, which can leave a row half
            // bound.
            DebugLog.logError("TAG", "Error while data not set : " + e);
        }
    }

    @Override
    public final void bindWithPayloads(BaseViewHolder holder, int position, List payloads) {
        DebugLog.logDebug("onBindViewHolder: payloads " + payloads.isEmpty());
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        DebugLog.logDebug("onBindViewHolder: payload " + payloads);
        for (Object payload : payloads) {
            Message message = this.messageList.get(position);
            // The star is found in whichever binding the holder has; an unknown holder skips this
            // payload.
            if ("star_message".equals(payload)) {
                View ivStar;
                if (holder instanceof ListItemViewHolder) {
                    ivStar = ((ListItemViewHolder) holder).getBinding().starIcon;
                } else if (holder instanceof PartViewHolder) {
                    ivStar = ((PartViewHolder) holder).getBinding().starIcon;
                } else if (holder instanceof TextViewHolder) {
                    ivStar = ((TextViewHolder) holder).getBinding().starIcon;
                } else {
                    continue;
                }
                if (message.getStarred()) {
                    if (ivStar.getVisibility() != 0) {
                        ivStar.setVisibility(0);
                    }
                } else {
                    if (ivStar.getVisibility() != 8) {
                        ivStar.setVisibility(8);
                    }
                }
                continue;
            }
            if ("message_status".equals(payload) && holder instanceof PartViewHolder) {
                // The next message is needed again because the status visibility rules look at it.
                Message nextMessage = position == this.messageList.size() - 1 ? null : this.messageList.get(position + 1);
                MessagesTextView status = ((PartViewHolder) holder).getBinding().status;
                setStatusText(message, nextMessage, status);
            }
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        try {
            return viewType != VIEW_TYPE_MESSAGE_IN ? viewType != 1 ? viewType != 2 ? new PartViewHolder(MessageListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent)) : new TextViewHolder(TransactionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent)) : new PartViewHolder(MessageListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent)) : new ListItemViewHolder(MessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        } catch (Exception e) {
            e.printStackTrace();
            // If inflation or holder creation fails, an outgoing holder is built as a fallback; a
            // second failure here propagates.
            return new PartViewHolder(MessageListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
    }

    /**
     * Clears the selection and leaves edit mode. The id list is swapped for a new object, and the
     * full refresh rebuilds each row's preview adapter around that new list.
     */
    public final void clearSelection() {
        this.messagesIdSelectionList = new ArrayList<>();
        this.selectedMessagesList.clear();
        this.selectionChanges.emit(this.messagesIdSelectionList);
        this.messagesItemSelectedListener.onEditModeChanged(false);
        this.messagesItemSelectedListener.onItemsInserted(this.messagesIdSelectionList.size(), this.selectedMessagesList);
        notifyDataSetChanged();
    }

    public final PreferenceStore getAppPreference() {
        return this.appPreference;
    }

    public final ArrayList getExpandList() {
        return this.expandList;
    }

    public final ArrayList getMessagesIdSelectionList() {
        return this.messagesIdSelectionList;
    }

    public final ArrayList getSelectedMessagesList() {
        return this.selectedMessagesList;
    }

    /**
     * Marks the highlighted message as activated and styles the first case-insensitive occurrence
     * of the query in bold white on blue. For query "pay" in "Pay now, pay later" only characters
     * 0 to 3 are styled.
     */
    public final void highlightText(BaseViewHolder holder, Message message) {
        if (holder instanceof ListItemViewHolder) {
            String str = this.highlightQuery;
            if (str == null || str.length() <= 0) {
                return;
            }
            ((ListItemViewHolder) holder).getBinding().body.setActivated(this.highlight == message.getContentId());
            CharSequence messageBody = getMessageBody(message);
            if (StringUtils.containsIgnoreCase(messageBody, this.highlightQuery, true)) {
                SpannableString spannableString = new SpannableString(messageBody);
                int start = StringUtils.indexOfText(0, messageBody.toString(), this.highlightQuery, true);
                int end = this.highlightQuery.length() + start;
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the
                // match would not extend the styling.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), start, end, 33);
                spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#1D6CFF")), start, end, 33);
                spannableString.setSpan(new StyleSpan(1), start, end, 33);
                ((ListItemViewHolder) holder).getBinding().body.setText(spannableString);
            }
            return;
        }
        if (holder instanceof PartViewHolder) {
            String str4 = this.highlightQuery;
            if (str4 == null || str4.length() <= 0) {
                return;
            }
            ((PartViewHolder) holder).getBinding().body.setActivated(this.highlight == message.getContentId());
            CharSequence messageBody2 = getMessageBody(message);
            if (StringUtils.containsIgnoreCase(messageBody2, this.highlightQuery, true)) {
                SpannableString spannableString2 = new SpannableString(messageBody2);
                int start2 = StringUtils.indexOfText(0, messageBody2.toString(), this.highlightQuery, true);
                int end2 = this.highlightQuery.length() + start2;
                spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), start2, end2, 33);
                spannableString2.setSpan(new BackgroundColorSpan(Color.parseColor("#1D6CFF")), start2, end2, 33);
                spannableString2.setSpan(new StyleSpan(1), start2, end2, 33);
                ((PartViewHolder) holder).getBinding().body.setText(spannableString2);
            }
            return;
        }
        if (holder instanceof TextViewHolder) {
            String str7 = this.highlightQuery;
            if (str7 == null || str7.length() <= 0) {
                return;
            }
            ((TextViewHolder) holder).getBinding().body.setActivated(this.highlight == message.getContentId());
            CharSequence messageBody3 = getMessageBody(message);
            if (StringUtils.containsIgnoreCase(messageBody3, this.highlightQuery, true)) {
                SpannableString spannableString3 = new SpannableString(messageBody3);
                int start3 = StringUtils.indexOfText(0, messageBody3.toString(), this.highlightQuery, true);
                int end3 = this.highlightQuery.length() + start3;
                spannableString3.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), start3, end3, 33);
                spannableString3.setSpan(new BackgroundColorSpan(Color.parseColor("#1D6CFF")), start3, end3, 33);
                spannableString3.setSpan(new StyleSpan(1), start3, end3, 33);
                ((TextViewHolder) holder).getBinding().body.setText(spannableString3);
            }
        }
    }

    /**
     * Selection is keyed by content id, so a message is selected when its id is in the id list.
     */
    public final boolean isSelected(long id) {
        return this.messagesIdSelectionList.contains(Long.valueOf(id));
    }

    /**
     * Reloads the active subscriptions and rebinds every row so SIM labels and badges reflect the
     * new set.
     */
    public final void refreshSubscriptions() {
        this.subs = this.subscriptionManager.getActiveSubscriptions();
        notifyDataSetChanged();
    }

    /**
     * Each element is read as a Number holding a content id. The search runs from the end and
     * removes one matching message per id; ids with no match are skipped.
     */
    public final void removeMessages(List selectedMessageList) {
        for (Object selectedId : selectedMessageList) {
            long contentId = ((Number) selectedId).longValue();
            Message found = null;
            ListIterator<Message> listIterator = this.messageList.listIterator(this.messageList.size());
            while (listIterator.hasPrevious()) {
                Message candidate = listIterator.previous();
                if (candidate.getContentId() == contentId) {
                    found = candidate;
                    break;
                }
            }
            if (found != null) {
                int index = this.messageList.indexOf(found);
                if (index != -1) {
                    this.messageList.remove(index);
                    notifyItemRemoved(index);
                }
            }
        }
    }

    /** Removes every message of the thread threadId (a deleted thread). */
    public final void removeMessages(long threadId) {
        // Walking backwards lets removals happen in place without shifting the indexes still to be
        // checked, and each removal is reported at its own position.
        for (int i = this.messageList.size() - 1; i >= 0; i--) {
            if (this.messageList.get(i).getThreadId() == threadId) {
                this.messageList.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    /**
     * Both listeners capture the message, its next neighbour and the holder, so a tap can
     * recompute the status line and colors without a rebind.
     */
    public final void setClickListeners(BaseViewHolder holder, Message message, Message nextMessage, View view, MessagesTextView status) {
        view.setOnClickListener(new MessageClickListener(this, message, view, status, nextMessage, holder));
        view.setOnLongClickListener(new MessageLongClickListener(this, message, view, holder));
    }

    /**
     * Refreshes only when the id actually changes, because every row must rebind to update its
     * activated state.
     */
    public final void setHighlight(long highlight) {
        if (this.highlight == highlight) {
            return;
        }
        this.highlight = highlight;
        notifyDataSetChanged();
    }

    /**
     * Objects.equals treats two nulls as equal, so clearing an already empty query causes no
     * refresh.
     */
    public final void setHighlightQuery(String query) {
        if (Objects.equals(this.highlightQuery, query)) {
            return;
        }
        this.highlightQuery = query;
        notifyDataSetChanged();
    }

    /**
     * Passes every part except SMIL layout and plain text to this row's preview adapter, as a new
     * list.
     */
    public final void setImageParts(Message message) {
        MmsPreviewAdapter mmsPreviewAdapter = this.imagesPartAdapter;
        ArrayList<MmsPart> mediaParts = new ArrayList<>();
        for (MmsPart part : message.getParts()) {
            if (!"application/smil".equals(part.getType()) && !"text/plain".equals(part.getType())) {
                mediaParts.add(part);
            }
        }
        mmsPreviewAdapter.setMessageAndParts(message, new ArrayList<>(mediaParts));
        BaseAdapter baseAdapter = this.imagesPartAdapter;
        baseAdapter.notifyDataSetChanged();
    }

    /**
     * The old list is emptied before being replaced, so a list obtained earlier through
     * getMessageList ends up empty; the new contents are a copy of the argument.
     */
    public final void setMessages(ArrayList messageList) {
        this.messageList.clear();
        this.messageList = new ArrayList<>(messageList);
        notifyDataSetChanged();
    }

    /**
     * Builds the status text, color, icon and visibility for one message. Callers pass the
     * following message because several visibility rules depend on it.
     */
    public final void setStatusText(Message message, Message nextMessage, TextView status) {
        // Minutes elapsed since the message date, used for the ten-minute window on delivered
        // messages.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - message.getDate());
        status.setTextColor(message.isFailedMessage() ? ContextCompat.getColor(this.activity, R.color.redColor) : ContextCompat.getColor(this.activity, R.color.contactSubtitle));
        String string;
        // Text priority: sending, then delivered with the sent date, then plain date, then failed.
        // Failed messages also get red text and the failure icon.
        if (message.isSending()) {
            string = this.activity.getString(R.string.message_status_sending);
        } else if (message.isDelivered()) {
            string = this.activity.getResources().getString(R.string.message_status_delivered, this.dateFormatter.formatDate(message.getDateSent()));
        } else if (!message.isFailedMessage()) {
            List<Recipient> recipients;
            // In a conversation with more than one recipient, incoming messages show "Name •
            // date"; a missing recipient leaves the name part to concat3Plain with null.
            if (!message.isMe() && this.conversation != null && (recipients = this.conversation.getRecipients()) != null && recipients.size() > 1) {
                // In group chats the status names the sender
                Recipient recipient = (Recipient) this.contactCache.get(message.getAddress());
                string = StringConcat.concat3Plain(recipient != null ? recipient.getDisplayName() : null, " \u2022 ", this.dateFormatter.formatDate(message.getDate()));
            } else {
                string = this.dateFormatter.formatDate(message.getDate());
            }
        } else {
            string = this.activity.getString(R.string.message_status_failed);
        }
        status.setText(string);
        if (message.isFailedMessage()) {
            status.setCompoundDrawablePadding(5);
            status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_msg_failed_to_send, 0, 0, 0);
        } else {
            status.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Sending, failed or forced-open messages always show the line; a FALSE override hides it.
        // Otherwise it shows for the last incoming message of a sender run in a group, for the
        // highlighted message, or for the last delivered message within ten minutes.
        boolean visible = false;
        if (!Boolean.TRUE.equals(this.expanded.get(message.getContentId())) && !message.isSending() && !message.isFailedMessage()) {
            if (!Boolean.FALSE.equals(this.expanded.get(message.getContentId()))) {
                List<Recipient> recipients;
                if (this.conversation != null && (recipients = this.conversation.getRecipients()) != null && recipients.size() > 1
                        && !message.isMe() && (nextMessage == null || !nextMessage.compareSender(message))) {
                    visible = true;
                } else if (message.isDelivered() && (nextMessage == null || !nextMessage.isDelivered()) && minutes <= 10
                        || this.highlight == message.getContentId()) {
                    visible = true;
                }
            }
        } else {
            visible = true;
        }
        CoroutineLauncher.setViewVisibility(status, visible, 8);
    }

    /**
     * Creates a new preview adapter for every bind, wired with the shared selection lists and with
     * callbacks that capture this row. Only outgoing and incoming rows attach it to their
     * attachments list; transaction rows still replace the field.
     */
    public final void setupImagesList(BaseViewHolder holder, Message message) {
        this.imagesPartAdapter = new MmsPreviewAdapter(this.activity, this.messagesIdSelectionList, this.selectedMessagesList, new HomeLambda(4, this, message), new ImagePartBinder(this, message, holder, 0), new ImagePartBinder(this, message, holder, 1));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView;
        if (holder instanceof PartViewHolder) {
            MessageListItemBinding binding = ((PartViewHolder) holder).getBinding();
            binding.attachments.setAdapter(this.imagesPartAdapter);
            recyclerView = binding.attachments;
        } else if (holder instanceof ListItemViewHolder) {
            MessageItemBinding binding2 = ((ListItemViewHolder) holder).getBinding();
            binding2.attachments.setAdapter(this.imagesPartAdapter);
            recyclerView = binding2.attachments;
        } else {
            return;
        }
        // Attachments are laid out vertically, and the list is marked fixed-size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Returns whether the tap counts as a selection action. A short tap with nothing selected
     * returns false and changes nothing. A long press, or any tap once something is selected, adds
     * or removes the id and the message together.
     */
    public final boolean toggleSelection(long messagePartId, Message message, boolean longClick) {
        int i = MessagesBubbleActivity.bubbleState;
        // Selection is disabled while the bubble is showing
        if (MessagesBubbleActivity.isBubbleShowing()) {
            return true;
        }
        if (!longClick && this.messagesIdSelectionList.isEmpty()) {
            return false;
        }
        if (this.messagesIdSelectionList.contains(Long.valueOf(messagePartId))) {
            this.messagesIdSelectionList.remove(Long.valueOf(messagePartId));
            this.selectedMessagesList.remove(message);
        } else {
            this.messagesIdSelectionList.add(Long.valueOf(messagePartId));
            this.selectedMessagesList.add(message);
        }
        this.selectionChanges.emit(this.messagesIdSelectionList);
        return true;
    }

    @Override
    public final int getItemViewType(int position) {
        try {
            Message message = this.messageList.get(position);
            if (message.isMe()) {
                return VIEW_TYPE_MESSAGE_OUT;
            }
            if (message.getMessageCatType() != 1) {
                return VIEW_TYPE_MESSAGE_IN;
            }
            return VIEW_TYPE_MESSAGE_IN_TRANS;
        } catch (Exception e) {
            return VIEW_TYPE_MESSAGE_OUT;
        }
    }

    /**
     * Called at the start of each bind with a new store.
     */
    public final void setAppPreference(PreferenceStore preferenceStore) {
        this.appPreference = preferenceStore;
    }
}
