/*
 * Holds one ad row of the starred list and fills it according to the configured native ad type.
 * The actual loading is handed to static helpers on StarredMessagesAdapter. The adapter creates
 * this holder with itself and the inflated binding, then calls bindAd on each full bind and on
 * each "ad_payload" rebind.
 */
package sms.app.messages.app.message.box.message.me.starred;

import android.app.Activity;
import android.widget.FrameLayout;

import sms.app.messages.app.message.box.message.base_module.model.Starred;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.NativeAdsItemBinding;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class AdViewHolder extends BaseViewHolder {
    public final StarredMessagesAdapter adapter;
    private final NativeAdsItemBinding binding;

    public AdViewHolder(StarredMessagesAdapter starredMessagesAdapter, NativeAdsItemBinding nativeAdsItemBinding) {
        super(nativeAdsItemBinding.getRootView());
        this.adapter = starredMessagesAdapter;
        this.binding = nativeAdsItemBinding;
    }

    public final NativeAdsItemBinding getBinding() {
        return this.binding;
    }

    /**
     * The configured ad type picks the loader. "list_banner" uses bindStarredAd, "list_custom"
     * inflates a layout straight into the container, and every other value, "list_native"
     * included, falls to bindAdSlot. The hash switch only preselects a case; equals confirms the
     * exact string before the banner or custom path is taken.
     */
    public final void bindAd(Starred starred) {
        String adType = (String) AdsUtilsKt.getNativeAdConfig().getAdType();
        StarredMessagesAdapter adapter = this.adapter;
        switch (adType.hashCode()) {
            case -40469011:
                if (!adType.equals("list_banner")) {
                    StarredMessagesAdapter.bindAdSlot(adapter, this, starred);
                    break;
                } else {
                    StarredMessagesAdapter.bindStarredAd(adapter, this, starred);
                    break;
                }
            case 6785586:
                if (adType.equals("list_custom")) {
                    Activity activity = StarredMessagesAdapter.getActivity(adapter);
                    FrameLayout frameLayout = this.binding.adContainer;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "flListAds");
                    // Unlike the other paths, this one neither reads the item's failed flag nor
                    // changes the container's visibility.
                    AdsUtilsKt.inflateAdLayout(activity, frameLayout);
                    break;
                } else {
                    StarredMessagesAdapter.bindAdSlot(adapter, this, starred);
                    break;
                }
            case 303255256:
                adType.equals("list_native");
                StarredMessagesAdapter.bindAdSlot(adapter, this, starred);
                break;
            default:
                StarredMessagesAdapter.bindAdSlot(adapter, this, starred);
                break;
        }
        // This runs after whichever path was taken, so every ad row gets the app background color
        // whatever its type.
        FrameLayout frameLayout2 = this.binding.adContainer;
        frameLayout2.setBackgroundColor(StarredMessagesAdapter.getActivity(adapter).getColor(R.color.app_background));
    }
}
