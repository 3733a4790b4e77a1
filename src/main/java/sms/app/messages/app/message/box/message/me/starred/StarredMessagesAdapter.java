/*
 * Shows starred conversations and ad placeholders mixed in one ArrayList, which the adapter keeps
 * by reference rather than copying. getItemViewType marks items whose isAd equals "AD" as type 1.
 * onCreateViewHolder builds an AdViewHolder for that type and a StarredItemViewHolder for anything
 * else, and the bind methods fill each row by its holder class. Ad holders call back into the
 * static helpers bindStarredAd, bindAdSlot and getActivity, which need the adapter's activity.
 * Message rows route taps through a ClickDispatcher, and onStarredClick passes an item to the
 * callback given in the constructor.
 */
package sms.app.messages.app.message.box.message.me.starred;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.AdModuleController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel;
import sms.app.messages.app.message.box.message.base_module.model.Starred;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.ads2.AdLoaderKt;
import sms.app.messages.app.message.box.message.me.backend.MiscUtils;
import sms.app.messages.app.message.box.message.me.binding.GroupAvatarTextBinding;
import sms.app.messages.app.message.box.message.me.binding.NativeAdsItemBinding;
import sms.app.messages.app.message.box.message.me.clicks.ClickDispatcher;
import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter;
import sms.app.messages.app.message.box.message.me.ads4.AdVisibilityListener;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;
import sms.app.messages.app.message.box.message.me.starred.binding.StarredAction;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.utils.Comparisons;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

public final class StarredMessagesAdapter extends BaseAdapter {
    private final Activity activity;
    private final DateFormatter dateFormatter;
    /**
     * Holds the StarredAction passed in, which must therefore be a Function1; it is invoked with
     * the clicked Starred item.
     */
    private final Function1 onClick;
    /**
     * Indexed directly by position in every bind and view-type call, so the positions RecyclerView
     * passes must match this list's current contents.
     */
    private final ArrayList<Starred> starredConvList;

    public StarredMessagesAdapter(Activity activity2, ArrayList<Starred> arrayList, DateFormatter dateFormatter2, StarredAction starredAction) {
        Intrinsics.checkNotNullParameter(activity2, "activity");
        Intrinsics.checkNotNullParameter(arrayList, "starredConvList");
        this.activity = activity2;
        this.starredConvList = arrayList;
        this.dateFormatter = dateFormatter2;
        this.onClick = starredAction;
    }

    /**
     * Loads an inline banner for "list_banner" rows. Old children are removed first so a recycled
     * holder never shows an earlier row's ad beside the new one. The data model comes from the
     * item's ad list entry, or is passed as null when the item has none.
     */
    public static final void bindStarredAd(StarredMessagesAdapter adapter, AdViewHolder holder, Starred starred) {
        if (!starred.isNativeAdGotFailed()) {
            holder.getBinding().adContainer.removeAllViews();
            Activity activity = adapter.activity;
            AdInListDataModel adListItem = starred.getAdListItem();
            AdDataModel model = adListItem != null ? adListItem.getAdDataModel() : null;
            FrameLayout layout = holder.getBinding().adContainer;
            AdVisibilityListener listener = new AdVisibilityListener(holder, 4);
            Intrinsics.checkNotNull(layout);
            AdModuleController.Companion.with().showInlineBannerAdsInList(activity, model, true, layout, true, 50, listener);
        } else {
            View adView = holder.getBinding().adContainer;
            Intrinsics.checkNotNullExpressionValue(adView, "flListAds");
            // Visibility is written only when it differs from the wanted value.
            if (adView.getVisibility() != View.GONE) {
                adView.setVisibility(View.GONE);
            }
            View dividerView = holder.getBinding().viewDivider;
            Intrinsics.checkNotNullExpressionValue(dividerView, "viewDivider");
            if (dividerView.getVisibility() != View.GONE) {
                dividerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Passes a tapped item to the click callback; both arguments are null-checked first, and a
     * null stops here with an exception.
     */
    public static void onStarredClick(StarredMessagesAdapter starredMessagesAdapter, Starred starred) {
        Intrinsics.checkNotNullParameter(starredMessagesAdapter, "this$0");
        Intrinsics.checkNotNullParameter(starred, "$starredMessage");
        starredMessagesAdapter.onClick.invoke(starred);
    }

    /**
     * Static accessor that lets AdViewHolder reach the activity for layout inflation and colors.
     */
    public static final Activity getActivity(StarredMessagesAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Handles native and unrecognised ad types. The container and divider are first made visible,
     * which restores a recycled holder that an earlier failed item had collapsed. A failed item
     * collapses them again in the else branch, so it ends up hidden.
     */
    public static final void bindAdSlot(StarredMessagesAdapter adapter, AdViewHolder holder, Starred starred) {
        View adView = holder.getBinding().adContainer;
        Intrinsics.checkNotNullExpressionValue(adView, "flListAds");
        if (adView.getVisibility() != View.VISIBLE) {
            adView.setVisibility(View.VISIBLE);
        }
        View dividerView = holder.getBinding().viewDivider;
        Intrinsics.checkNotNullExpressionValue(dividerView, "viewDivider");
        if (dividerView.getVisibility() != View.VISIBLE) {
            dividerView.setVisibility(View.VISIBLE);
        }
        // The native ad is shown under the current screen name, using the list ad id for this
        // activity, in the same container.
        if (!starred.isNativeAdGotFailed()) {
            Activity activity = adapter.activity;
            String placement = AdsUtilsKt.getScreenName(activity);
            AdInListDataModel adListItem = starred.getAdListItem();
            String adId = AdLoaderKt.getListAdId(adapter.activity, false);
            FrameLayout layout = holder.getBinding().adContainer;
            Intrinsics.checkNotNullExpressionValue(layout, "flListAds");
            AdLoaderKt.showNativeAdInList2(activity, placement, adListItem, adId, layout);
        } else {
            View failedAdView = holder.getBinding().adContainer;
            Intrinsics.checkNotNullExpressionValue(failedAdView, "flListAds");
            if (failedAdView.getVisibility() != View.GONE) {
                failedAdView.setVisibility(View.GONE);
            }
            View failedDividerView = holder.getBinding().viewDivider;
            Intrinsics.checkNotNullExpressionValue(failedDividerView, "viewDivider");
            if (failedDividerView.getVisibility() != View.GONE) {
                failedDividerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Counts ad rows as well as message rows, since both live in the one list.
     */
    @Override
    public final int getItemCount() {
        return this.starredConvList.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        Object obj = this.starredConvList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Starred starred = (Starred) obj;
        // Ad rows only delegate to their holder; the avatar, text and click setup below applies to
        // message rows alone.
        if (baseViewHolder instanceof AdViewHolder) {
            Object obj2 = this.starredConvList.get(i);
            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
            ((AdViewHolder) baseViewHolder).bindAd((Starred) obj2);
        } else if (baseViewHolder instanceof StarredItemViewHolder) {
            GroupAvatarTextBinding binding = ((StarredItemViewHolder) baseViewHolder).getBinding();
            binding.groupAvatar.setRecipients(starred.getRecipientList());
            // Only conversations with more than one recipient let the title text collapse.
            binding.tertiaryText.setCollapseEnabled(starred.getRecipientList().size() > 1);
            MessagesTextView messagesTextView = binding.tertiaryText;
            // An empty title falls back to the address, so a conversation titled "" shows its
            // address instead.
            messagesTextView.setText(starred.getTitle().length() > 0 ? starred.getTitle() : starred.getAddress());
            DateFormatter formatter = this.dateFormatter;
            long date = starred.getDate();
            // The item date in milliseconds is compared with now to pick a pattern. When isSameDay
            // holds, only the time shows, such as 09:05 PM. When only isSameWeek holds, the
            // weekday is added, such as Tue 9:05 PM. Later checks add month and day, and the year
            // appears only when isSameYear fails.
            Calendar now = Calendar.getInstance();
            Calendar then = Calendar.getInstance();
            then.setTimeInMillis(date);
            Intrinsics.checkNotNull(now);
            // The closer the message date is to now, the shorter the pattern
            String dateText = formatter.getFormatter(Comparisons.isSameDay(now, then) ? "hh:mm a"
                    : Comparisons.isSameWeek(now, then) ? "E h:mm a"
                    : Comparisons.isSameYear(now, then) ? "MMM d, h:mm a" : "MMM d yyyy, h:mm a")
                    .format(Long.valueOf(date));
            Intrinsics.checkNotNullExpressionValue(dateText, "format(...)");
            binding.primaryText.setText(dateText);
            // A new dispatcher is attached on each bind, so the listener always carries the item
            // now at this position, not one from an earlier use of the recycled row.
            binding.getRootView().setOnClickListener(new ClickDispatcher(12, this, starred));
            binding.secondaryText.setText(starred.getBody());
        }
    }

    /**
     * An empty payload list means a full rebind. Otherwise only "ad_payload" entries act, and only
     * on ad rows, rebinding the ad once per matching entry; other payloads and message rows are
     * left unchanged.
     */
    @Override
    public final void bindWithPayloads(BaseViewHolder baseViewHolder, int i, List list) {
        Intrinsics.checkNotNullParameter(list, "payloads");
        if (list.isEmpty()) {
            onBindViewHolder(baseViewHolder, i);
            return;
        }
        for (Object next : list) {
            if (Intrinsics.areEqual(next, "ad_payload")) {
                if (baseViewHolder instanceof AdViewHolder) {
                    Object obj = this.starredConvList.get(i);
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    ((AdViewHolder) baseViewHolder).bindAd((Starred) obj);
                }
            }
        }
    }

    /**
     * Any view type other than 1 gets a message row.
     */
    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i != 1) {
            View inflateView = MiscUtils.inflateView(viewGroup, R.layout.starred_list_item, viewGroup, false);
            // i2 always holds the id being looked up, so the thrown message names the first
            // missing view. For example, if date is absent, the lookups stop there and the error
            // names the date id.
            int i2 = R.id.avatars;
            View findChildView = ViewFinder.findChildView(inflateView, R.id.avatars);
            if (findChildView != null) {
                i2 = R.id.date;
                View findChildView2 = ViewFinder.findChildView(inflateView, R.id.date);
                if (findChildView2 != null) {
                    // ivStar must exist in the layout, but it is not passed into the binding.
                    i2 = R.id.ivStar;
                    View findChildView3 = ViewFinder.findChildView(inflateView, R.id.ivStar);
                    if (findChildView3 != null) {
                        i2 = R.id.message;
                        View findChildView4 = ViewFinder.findChildView(inflateView, R.id.message);
                        if (findChildView4 != null) {
                            i2 = R.id.title;
                            View findChildView5 = ViewFinder.findChildView(inflateView, R.id.title);
                            if (findChildView5 != null) {
                                return new StarredItemViewHolder(new GroupAvatarTextBinding((ConstraintLayout) inflateView, (GroupAvatarView) findChildView, (MessagesTextView) findChildView2, (MessagesTextView) findChildView4, (MessagesTextView) findChildView5));
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i2)));
        }
        // Type 1 gets an ad row inflated from the native ad item layout, with this adapter as its
        // owner.
        NativeAdsItemBinding inflate = NativeAdsItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new AdViewHolder(this, inflate);
    }

    /**
     * The comparison with "AD" tolerates null, so an item whose marker is null or any other text
     * counts as a message row. This must agree with onCreateViewHolder, which treats only 1 as an
     * ad row.
     */
    @Override
    public final int getItemViewType(int i) {
        int i2;
        Object obj = this.starredConvList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // View type 1 is an ad row, 0 a starred message row
        if (Intrinsics.areEqual(((Starred) obj).isAd(), "AD")) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        return i2;
    }
}
