/*
 * Binds the views of one plan row. Each of eight views is stored under two public names, such as
 * planContainer and layHolder, which always point to the same object. The root is kept apart and
 * returned by both root accessors.
 */
package sms.app.messages.app.message.box.message.me.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selrabex.common.utilities.subscription.customview.CustomTextView;

import androidx.viewbinding.ViewBinding;

public final class PayWallItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final LinearLayout planContainer;


    public final LinearLayout layHolder;

    public final CustomTextView planDescription;


    public final CustomTextView lblPerDay;

    public final CustomTextView planTitle;


    public final CustomTextView tvOfferText;

    public final CustomTextView planNote;


    public final CustomTextView tvPerDay;

    /**
     * planLayout and offerTag are one RelativeLayout, separate from the private root even though
     * both have that type; which view is which depends only on the argument's position.
     */
    public final RelativeLayout planLayout;


    public final RelativeLayout offerTag;

    public final CustomTextView planBadge;


    public final CustomTextView tvPeriod;

    public final CustomTextView planDuration;


    public final CustomTextView tvPrice;

    public final CustomTextView planPrice;


    public final CustomTextView tvTrial;

    /**
     * Nine arguments fill seventeen fields: the root, plus eight views that are each assigned
     * twice.
     */
    public PayWallItemBinding(RelativeLayout rootView, LinearLayout planContainer,
            CustomTextView planDescription, RelativeLayout planLayout, CustomTextView planTitle,
            CustomTextView planNote, CustomTextView planBadge, CustomTextView planDuration,
            CustomTextView planPrice) {
        this.rootView = rootView;
        this.planContainer = planContainer;
        this.layHolder = planContainer;
        this.planDescription = planDescription;
        this.lblPerDay = planDescription;
        this.planTitle = planTitle;
        this.tvOfferText = planTitle;
        this.planNote = planNote;
        this.tvPerDay = planNote;
        this.planLayout = planLayout;
        this.offerTag = planLayout;
        this.planBadge = planBadge;
        this.tvPeriod = planBadge;
        this.planDuration = planDuration;
        this.tvPrice = planDuration;
        this.planPrice = planPrice;
        this.tvTrial = planPrice;
    }

    /**
     * Returns the root typed as RelativeLayout; getRootView returns the same object typed as View.
     */
    public final RelativeLayout getRoot() {
        return rootView;
    }

    public final View getRootView() {
        return rootView;
    }
}
