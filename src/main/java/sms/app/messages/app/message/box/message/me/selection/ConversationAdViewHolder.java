/*
 * Binds one ad row in the blocked-conversations list, picking the ad layout from the native ad
 * config on every bind. The "list_banner" value and the default case, which also covers
 * "list_native", call back into static methods on BlockedConversationAdapter with this holder and
 * the conversation. "list_custom" inflates a layout straight into the ad container instead.
 * Whatever branch runs, the container then gets the app_background colour.
 */
package sms.app.messages.app.message.box.message.me.selection;

import android.app.Activity;
import android.widget.FrameLayout;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.NativeAdsItemBinding;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationAdViewHolder extends BaseViewHolder {

    public final BlockedConversationAdapter adapter;
    private final NativeAdsItemBinding binding;

    /**
     * The adapter is kept so that bindConversation can reach its activity and its static binding
     * helpers.
     */
    public ConversationAdViewHolder(BlockedConversationAdapter adapter, NativeAdsItemBinding binding) {
        super(binding.getRootView());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bindConversation(Conversation conversation) {
        // ✅ Read the configured ad layout type
        String viewType = (String) AdsUtilsKt.getNativeAdConfig().getAdType();

        // ✅ Bind the ad layout that matches the type
        switch (viewType) {
            case "list_banner":
                BlockedConversationAdapter.bindAdPlaceholder(this.adapter, this, conversation);
                break;

            // This branch ignores the conversation and inflates the custom ad layout into the same
            // container on each bind.
            case "list_custom":
                Activity activity = BlockedConversationAdapter.getActivity(this.adapter);
                FrameLayout container = this.binding.adContainer;
                Intrinsics.checkNotNullExpressionValue(container, "flListAds");
                AdsUtilsKt.inflateAdLayout(activity,  container);
                break;

            case "list_native":
            // Any type not matched above, including null-free unknown strings, is bound as a
            // native ad.
            default:
                BlockedConversationAdapter.bindAd(this.adapter, this, conversation);
                break;
        }

        // ✅ Set container background
        this.binding.adContainer.setBackgroundColor(
                BlockedConversationAdapter.getActivity(this.adapter)
                        .getColor(R.color.app_background)
        );
    }

    public final NativeAdsItemBinding getBinding() {
        return binding;
    }
}
