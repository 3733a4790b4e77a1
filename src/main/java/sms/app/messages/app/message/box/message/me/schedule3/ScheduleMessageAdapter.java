/*
 * Shows scheduled messages in a list where some entries are ad rows, and each message row holds a
 * nested list of its image attachments. The list passed in is kept by reference and never copied,
 * so the owner changes it and then calls refreshList to redraw. getItemViewType marks an entry as
 * an ad when isAd() equals "AD", and onCreateViewHolder builds the matching row. onBindViewHolder
 * either hands an ad row to ScheduledAdViewHolder.bindAd, which calls back into loadAdInline or
 * loadAdWithCallback, or fills a message row and its attachment adapter. Message rows get click
 * listeners, and onScheduleMessageClicked hands a message to the callback.
 */
package sms.app.messages.app.message.box.message.me.schedule3;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.ads.model.AdDataModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.backend.MiscUtils;
import sms.app.messages.app.message.box.message.me.listeners.ClickDispatcher;
import sms.app.messages.app.message.box.message.me.ads4.AdVisibilityListener;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.views.ViewLookup;
import sms.app.messages.app.message.box.message.me.ads2.NativeAdLoader;
import sms.app.messages.app.message.box.message.me.binding.ListAdItemBinding;
import sms.app.messages.app.message.box.message.me.binding.ScheduledMessageItemBinding;
import sms.app.messages.app.message.box.message.me.schedule4.ScheduleActivityCallback;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter;
import sms.app.messages.app.message.box.message.me.scroll.BaseListAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

/**
 * Adapter for the list of scheduled messages, with ad rows mixed in.
 */
public final class ScheduleMessageAdapter extends BaseListAdapter {

    private final Activity activity;
    /**
     * Replaced by a fresh adapter on every bind, so it refers only to the attachment adapter of
     * the most recently bound row. Earlier rows keep their own instance through their nested
     * RecyclerView.
     */
    private ScheduledImagesAdapter imagesPartAdapter;
    private final DateFormatter dateFormatter;
    /**
     * Shared with the caller; ads and messages both live in this one list as ScheduledMessage
     * entries.
     */
    private final ArrayList<ScheduledMessage> scheduleMessagesList;
    private final Function1<ScheduledMessage, Unit> scheduleMessageClick;

    public ScheduleMessageAdapter(
            Activity activity,
            ArrayList<ScheduledMessage> scheduleMessagesList,
            DateFormatter dateFormatter,
            ScheduleActivityCallback scheduleMessageClick) {
        super();
        NullChecks.checkParameterNotNull(activity, "activity");
        NullChecks.checkParameterNotNull(scheduleMessagesList, "scheduleMessagesList");
        this.activity = activity;
        this.scheduleMessagesList = scheduleMessagesList;
        this.dateFormatter = dateFormatter;
        // The callback arrives as a ScheduleActivityCallback and is stored through a cast to
        // Function1, so the object must implement Function1 or construction fails with
        // ClassCastException.
        this.scheduleMessageClick = (Function1) scheduleMessageClick;
    }

    @Override
    public final int getItemCount() {
        return this.scheduleMessagesList.size();
    }

    /**
     * Redraws every row after the activity has rebuilt the shared list in place.
     */
    public final void refreshList() {
        // No positions are given, so every row is rebound, ad rows included.
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        ScheduledMessage scheduledMessage = (ScheduledMessage) this.scheduleMessagesList.get(position);
        NullChecks.checkValueNotNull(scheduledMessage, "get(...)");
        final ScheduledMessage message = scheduledMessage;
        // A new attachment adapter is made on each bind before the row type is checked, so ad rows
        // create one too and never attach it.
        this.imagesPartAdapter = new ScheduledImagesAdapter();
        // Orientation 1 is vertical and not reversed, so attachments stack top to bottom.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity, 1, false);
        if (viewHolder instanceof ScheduledMessageViewHolder) {
            ScheduledMessageItemBinding binding = ((ScheduledMessageViewHolder) viewHolder).getBinding();
            RecyclerView recyclerView = binding.membersList;
            ScheduledImagesAdapter scheduledImagesAdapter = this.imagesPartAdapter;
            if (scheduledImagesAdapter == null) {
                NullChecks.throwUninitializedProperty("imagesPartAdapter");
                throw null;
            }
            recyclerView.setAdapter(scheduledImagesAdapter);
            RecyclerView recyclerView2 = binding.membersList;
            recyclerView2.setHasFixedSize(true);
            recyclerView2.setLayoutManager(linearLayoutManager);
        }
        // The ad check comes first, so only a ScheduledMessageViewHolder reaches the message
        // branch.
        if (viewHolder instanceof ScheduledAdViewHolder) {
            ScheduledAdViewHolder scheduledAdViewHolder = (ScheduledAdViewHolder) viewHolder;
            Object obj = this.scheduleMessagesList.get(position);
            NullChecks.checkValueNotNull(obj, "get(...)");
            scheduledAdViewHolder.bindAd((ScheduledMessage) obj);
        } else if (viewHolder instanceof ScheduledMessageViewHolder) {
            ScheduledMessageItemBinding itemBinding = ((ScheduledMessageViewHolder) viewHolder).getBinding();
            itemBinding.groupAvatar.setRecipients(message.getRecipientsList());
            // The row name falls back in order: a non-empty name wins, then the recipient names
            // joined into one string, then the title. For example, name "" with recipient names
            // ["Ann", "Bo"] shows the joined names, while name "" with no recipient names shows
            // getTitle().
            String name = message.getName().length() > 0 ? message.getName() : (((Collection) message.getRecipientsNameList()).isEmpty() ^ true) ? CollectionUtils.joinToString((Iterable) message.getRecipientsNameList(), null, null, null, null, 63) : message.getTitle();
            itemBinding.nameText.setText(name);
            // The date is formatted by the injected DateFormatter and shown in the subtitle view;
            // the message body goes into the title view.
            String format = this.dateFormatter.format(message.getDate());
            itemBinding.subtitleText.setText(format);
            itemBinding.titleText.setText(message.getBody());
            // True when the message has at least one attachment.
            boolean z = !((Collection) message.getAttachmentsList()).isEmpty();
            View view = itemBinding.membersList;
            // With attachments, the nested list is shown and given a copy of them, so later
            // changes to the message's own list do not reach the nested adapter until the next
            // bind. Without attachments, the list is set to GONE so it takes no space.
            if (z) {
                NullChecks.checkValueNotNull(view, "attachments");
                if (view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
                ScheduledImagesAdapter scheduledImagesAdapter2 = this.imagesPartAdapter;
                if (scheduledImagesAdapter2 == null) {
                    NullChecks.throwUninitializedProperty("imagesPartAdapter");
                    throw null;
                }
                scheduledImagesAdapter2.setScheduledParts(new ArrayList((Collection) message.getAttachmentsList()));
                BaseListAdapter adapter = this.imagesPartAdapter;
                if (adapter == null) {
                    NullChecks.throwUninitializedProperty("imagesPartAdapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
            } else {
                NullChecks.checkValueNotNull(view, "attachments");
                if (view.getVisibility() != View.GONE) {
                    view.setVisibility(View.GONE);
                }
            }
            // The listener is built from this adapter and the bound message.
            // onScheduleMessageClicked is the static path that hands a message to the callback.
            itemBinding.getRootView().setOnClickListener(new ClickDispatcher(9, this, message));
        }
    }

    @Override
    public final void onBindViewHolderWithPayloads(BaseViewHolder viewHolder, int position, List payloads) {
        NullChecks.checkParameterNotNull(payloads, "payloads");
        // An empty payload list means a full rebind through onBindViewHolder.
        if (payloads.isEmpty()) {
            onBindViewHolder(viewHolder, position);
            return;
        }
        // Only "ad_payload" on an ad row does any work: it reruns bindAd for that position. Any
        // other payload, or "ad_payload" on a message row, leaves the row as it is.
        for (Object next : payloads) {
            if (NullChecks.areEqual(next, "ad_payload") && (viewHolder instanceof ScheduledAdViewHolder)) {
                ScheduledAdViewHolder scheduledAdViewHolder = (ScheduledAdViewHolder) viewHolder;
                Object obj = this.scheduleMessagesList.get(position);
                NullChecks.checkValueNotNull(obj, "get(...)");
                scheduledAdViewHolder.bindAd((ScheduledMessage) obj);
            }
        }
    }

    /**
     * Rejects a null adapter or message, then forwards the message to the stored callback.
     */
    public static void onScheduleMessageClicked(ScheduleMessageAdapter this$0, ScheduledMessage scheduledMessage) {
        NullChecks.checkParameterNotNull(this$0, "this$0");
        NullChecks.checkParameterNotNull(scheduledMessage, "$scheduledMessage");
        this$0.scheduleMessageClick.invoke(scheduledMessage);
    }

    /**
     * Static accessor that lets ScheduledAdViewHolder reach the activity for its background color
     * and ad layout.
     */
    public static final Activity getActivity(ScheduleMessageAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView viewGroup, int i) {
        NullChecks.checkParameterNotNull(viewGroup, "parent");
        int viewType = ScheduleViewTypes.VIEW_TYPE;
        // View type 1 builds an ad row; every other value, 0 included, builds a message row.
        if (i != 1) {
            View inflate = MiscUtils.inflateView(viewGroup, R.layout.scheduled_message_list_item, viewGroup, false);
            // i2 tracks the id being looked up, so the exception names the first missing view.
            // Views are checked in the order attachments, avatars, body, date, recipients,
            // separator.
            int i2 = R.id.attachments;
            RecyclerView attachmentsView = (RecyclerView) ViewLookup.findView(inflate, R.id.attachments);
            if (attachmentsView != null) {
                i2 = R.id.avatars;
                GroupAvatarView avatarsView = (GroupAvatarView) ViewLookup.findView(inflate, R.id.avatars);
                if (avatarsView != null) {
                    i2 = R.id.body;
                    MessagesTextView bodyView = (MessagesTextView) ViewLookup.findView(inflate, R.id.body);
                    if (bodyView != null) {
                        i2 = R.id.date;
                        MessagesTextView dateView = (MessagesTextView) ViewLookup.findView(inflate, R.id.date);
                        if (dateView != null) {
                            i2 = R.id.recipients;
                            MessagesTextView recipientsView = (MessagesTextView) ViewLookup.findView(inflate, R.id.recipients);
                            if (recipientsView != null) {
                                i2 = R.id.scheduledSeparator;
                                View separatorView = ViewLookup.findView(inflate, R.id.scheduledSeparator);
                                if (separatorView != null) {
                                    ScheduledMessageItemBinding binding =
                                            new ScheduledMessageItemBinding(
                                                    (ConstraintLayout) inflate,
                                                    attachmentsView,
                                                    avatarsView,
                                                    bodyView,
                                                    dateView,
                                                    recipientsView,
                                                    separatorView);
                                    return new ScheduledMessageViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        ListAdItemBinding binding =
                ListAdItemBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()),
                        viewGroup);
        // Ad rows keep this adapter so that bindAd can call its static loaders.
        return new ScheduledAdViewHolder(this, binding);
    }

    @Override
    public final int getItemViewType(int position) {
        Object obj = this.scheduleMessagesList.get(position);
        NullChecks.checkValueNotNull(obj, "get(...)");
        // An entry is an ad only when isAd() equals "AD"; any other value makes it a message row
        // (type 0).
        if (NullChecks.areEqual(((ScheduledMessage) obj).isAd(), "AD")) {
            int i = ScheduleViewTypes.VIEW_TYPE;
            return 1;
        }
        int i2 = ScheduleViewTypes.VIEW_TYPE;
        return 0;
    }

    /**
     * Inline path: first shows the container and divider, then hides both again if the native ad
     * failed. Otherwise it asks NativeAdLoader to show the list item's ad in the container,
     * passing the activity's screen name and a style built for this activity.
     */
    public static final void loadAdInline(ScheduleMessageAdapter this$0, ScheduledAdViewHolder viewHolder, ScheduledMessage item) {
        this$0.getClass();
        View adView = viewHolder.getBinding().adContainer;
        NullChecks.checkValueNotNull(adView, "flListAds");
        if (adView.getVisibility() != View.VISIBLE) {
            adView.setVisibility(View.VISIBLE);
        }
        View divider = viewHolder.getBinding().divider;
        NullChecks.checkValueNotNull(divider, "viewDivider");
        if (divider.getVisibility() != View.VISIBLE) {
            divider.setVisibility(View.VISIBLE);
        }
        // The failed flag overrides the visibility that was just set above.
        if (item.isNativeAdGotFailed()) {
            View adView1 = viewHolder.getBinding().adContainer;
            NullChecks.checkValueNotNull(adView1, "flListAds");
            if (adView1.getVisibility() != View.GONE) {
                adView1.setVisibility(View.GONE);
            }
            View divider1 = viewHolder.getBinding().divider;
            NullChecks.checkValueNotNull(divider1, "viewDivider");
            if (divider1.getVisibility() != View.GONE) {
                divider1.setVisibility(View.GONE);
            }
        } else {
            Activity activity = this$0.activity;
            String screenName = AdsUtilsKt.getScreenName(activity);
            AdInListDataModel adListItem = item.getAdListItem();
            String buildNativeAdStyle =
                    NativeAdLoader.buildNativeAdStyle(this$0.activity, false);
            FrameLayout adView2 = viewHolder.getBinding().adContainer;
            NullChecks.checkValueNotNull(adView2, "flListAds");
            NativeAdLoader.showNativeAdInList2(activity, screenName, adListItem, buildNativeAdStyle, adView2);
        }
    }

    /**
     * Banner path: a failed ad hides the container and divider and returns. Otherwise the
     * container's old views are removed before a new banner is shown, so a recycled row does not
     * keep the previous ad.
     */
    public static final void loadAdWithCallback(ScheduleMessageAdapter this$0, ScheduledAdViewHolder viewHolder, ScheduledMessage item) {
        this$0.getClass();
        if (item.isNativeAdGotFailed()) {
            View adView = viewHolder.getBinding().adContainer;
            NullChecks.checkValueNotNull(adView, "flListAds");
            if (adView.getVisibility() != View.GONE) {
                adView.setVisibility(View.GONE);
            }
            View divider = viewHolder.getBinding().divider;
            NullChecks.checkValueNotNull(divider, "viewDivider");
            if (divider.getVisibility() != View.GONE) {
                divider.setVisibility(View.GONE);
                return;
            }
            return;
        }
        viewHolder.getBinding().adContainer.removeAllViews();
        Activity activity = this$0.activity;
        AdInListDataModel adListItem = item.getAdListItem();
        // A missing list item passes a null ad model on to the loader rather than failing here.
        AdDataModel adDataModel = adListItem != null ? adListItem.getAdDataModel() : null;
        FrameLayout adView2 = viewHolder.getBinding().adContainer;
        // The listener is built from this row, so visibility changes are reported for this holder.
        AdVisibilityListener callback = new AdVisibilityListener(viewHolder, 1);
        NullChecks.checkNotNull(adView2);
        NativeAdLoader.showInlineBannerInList(activity, adDataModel, true, adView2, callback, 36);
    }

}
