package sms.app.messages.app.message.box.message.me.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selrabex.common.utilities.subscription.customview.CustomTextView;

import sms.app.messages.app.message.box.message.me.binding.Binding;

/**
 * Holds the views of one plan row in the paywall plan list.
 */
public final class PayWallItemBinding implements Binding {
    private final RelativeLayout rootView;

    public final LinearLayout planContainer;

    public final CustomTextView planDescription;

    public final CustomTextView planTitle;

    public final CustomTextView planNote;

    public final RelativeLayout planLayout;

    public final CustomTextView planBadge;

    public final CustomTextView planDuration;

    public final CustomTextView planPrice;

    /**
     * planLayout is the fourth parameter, ahead of the text views. Five CustomTextView parameters
     * sit next to each other, so passing them out of order compiles silently.
     */
    public PayWallItemBinding(RelativeLayout rootView, LinearLayout planContainer,
            CustomTextView planDescription, RelativeLayout planLayout, CustomTextView planTitle,
            CustomTextView planNote, CustomTextView planBadge, CustomTextView planDuration,
            CustomTextView planPrice) {
        this.rootView = rootView;
        this.planContainer = planContainer;
        this.planDescription = planDescription;
        this.planTitle = planTitle;
        this.planNote = planNote;
        this.planLayout = planLayout;
        this.planBadge = planBadge;
        this.planDuration = planDuration;
        this.planPrice = planPrice;
    }

    public final RelativeLayout getRoot() {
        return rootView;
    }

    @Override
    public final View getRootView() {
        return rootView;
    }
}
