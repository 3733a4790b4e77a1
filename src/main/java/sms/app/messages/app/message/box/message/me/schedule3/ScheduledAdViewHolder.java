package sms.app.messages.app.message.box.message.me.schedule3;

import android.app.Activity;
import android.widget.FrameLayout;

import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.binding.ListAdItemBinding;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

/**
 * View holder for an ad row in the scheduled messages list.
 */
public final class ScheduledAdViewHolder extends BaseViewHolder {

    /**
     * Used to reach the activity and the ad loading methods of the adapter.
     */
    public final ScheduleMessageAdapter adapter;
    private final ListAdItemBinding binding;

    public ScheduledAdViewHolder(ScheduleMessageAdapter adapter, ListAdItemBinding binding) {
        super(binding.getRootView());
        this.adapter = adapter;
        this.binding = binding;
    }

    // The configured placement decides how the ad is shown in this row.
    public final void bindAd(ScheduledMessage scheduledMessage) {
        String adPlacement = (String) AdsUtilsKt.getNativeAdConfig().getAdType();
        // Only "list_banner" loads through the callback path, and only "list_custom" inflates a
        // layout through AdsUtilsKt. Any other placement, including "list_native" and unknown
        // values, loads inline. The hash test only narrows the choice; the equals check decides.
        int hashCode = adPlacement.hashCode();
        ScheduleMessageAdapter messageAdapter = adapter;
        if (hashCode != -40469011) {
            if (hashCode != 6785586) {
                if (hashCode == 303255256) {
                    adPlacement.equals("list_native");
                }
                ScheduleMessageAdapter.loadAdInline(messageAdapter, this, scheduledMessage);
            } else if (adPlacement.equals("list_custom")) {
                Activity activity = ScheduleMessageAdapter.getActivity(messageAdapter);
                FrameLayout frameLayout = binding.adContainer;
                NullChecks.checkValueNotNull(frameLayout, "flListAds");
                AdsUtilsKt.inflateAdLayout(activity, frameLayout);
            } else {
                ScheduleMessageAdapter.loadAdInline(messageAdapter, this, scheduledMessage);
            }
        } else if (adPlacement.equals("list_banner")) {
            ScheduleMessageAdapter.loadAdWithCallback(messageAdapter, this, scheduledMessage);
        } else {
            ScheduleMessageAdapter.loadAdInline(messageAdapter, this, scheduledMessage);
        }
        // This runs after every branch, so each placement gets the app_background color.
        binding.adContainer.setBackgroundColor(ScheduleMessageAdapter.getActivity(messageAdapter).getColor(R.color.app_background));
    }

    public final ListAdItemBinding getBinding() {
        return binding;
    }

}
