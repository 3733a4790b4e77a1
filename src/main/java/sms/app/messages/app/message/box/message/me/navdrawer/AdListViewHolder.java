/*
 * Fills an ad row in the conversation list. bindAd reads the ad type from the global native-ad
 * config and picks one of three ways to fill the container: inflate a custom layout, or delegate
 * to the adapter's banner binder or its native-ad binder. It then sets the row background.
 */
package sms.app.messages.app.message.box.message.me.navdrawer;

import android.app.Activity;
import android.widget.FrameLayout;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.FrameBinding2;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdListViewHolder extends BaseViewHolder {
    public final ConversationListAdapter presenter;
    private final FrameBinding2 binding;

    public AdListViewHolder(ConversationListAdapter conversationListAdapter, FrameBinding2 frameBinding2) {
        super(frameBinding2.getRootView());
        this.presenter = conversationListAdapter;
        this.binding = frameBinding2;
    }

    public final FrameBinding2 getBinding() {
        return this.binding;
    }

    public final void bindAd(Conversation conversation) {
        // Intrinsics.areEqual is null-safe, so a null or unknown type falls through to the
        // native-ad branch. For example, "list_banner" goes to bindAdView, and "list_native" goes
        // to bindNativeAd.
        String adsConfig = (String) AdsUtilsKt.getNativeAdConfig().getAdType();

        if (Intrinsics.areEqual(adsConfig, "list_custom")) {
            Activity activity = presenter.getActivity();
            FrameLayout frameLayout = binding.container;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "flListAds");
            AdsUtilsKt.inflateAdLayout(activity, frameLayout);
        } else if (Intrinsics.areEqual(adsConfig, "list_banner")) {
            ConversationListAdapter.bindAdView(presenter, this, conversation);
        } else {
            ConversationListAdapter.bindNativeAd(presenter, this, conversation);
        }

        // Runs after every branch, so the background colour is applied whichever ad type was
        // bound.
        binding.container.setBackgroundColor(presenter.getActivity().getColor(R.color.app_background));
    }
}
