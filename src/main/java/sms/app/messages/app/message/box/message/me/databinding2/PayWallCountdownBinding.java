/*
 * Binds the views of a countdown offer layout and exposes them under two sets of names. Seven
 * views are each stored in two public fields, for example countdownContainer and laySpecialOffer,
 * so a change made through either name affects the same view. The divider and the root have one
 * name each.
 */
package sms.app.messages.app.message.box.message.me.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import com.selrabex.common.utilities.subscription.customview.CustomTextView;
import com.selrabex.common.utilities.subscription.easycountdowntimer.EasyCountDownTextview;

import androidx.viewbinding.ViewBinding;

public final class PayWallCountdownBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout countdownContainer;


    public final LinearLayout laySpecialOffer;

    public final View countdownDivider;

    public final CustomTextView countdownNote;


    public final CustomTextView lblOfferPeriod;

    public final CustomTextView countdownSubtitle;


    public final CustomTextView tvActualPrice;

    /**
     * countdownTimer and tvCountDownTextview are one timer view, so starting or stopping it
     * through either name affects the other.
     */
    public final EasyCountDownTextview countdownTimer;


    public final EasyCountDownTextview tvCountDownTextview;

    public final CustomTextView countdownTitle;


    public final CustomTextView tvOfferTag;

    public final CustomTextView countdownLabel;


    public final CustomTextView tvPrice;

    public final CustomTextView countdownButton;


    public final CustomTextView tvTrialPeriod;

    /**
     * Nine arguments fill fifteen public fields plus the root, because each second name is
     * assigned from the same argument as its partner.
     */
    public PayWallCountdownBinding(LinearLayout rootView, LinearLayout countdownContainer,
            CustomTextView countdownNote, CustomTextView countdownSubtitle,
            EasyCountDownTextview countdownTimer, CustomTextView countdownTitle,
            CustomTextView countdownLabel, CustomTextView countdownButton,
            View countdownDivider) {
        this.rootView = rootView;
        this.countdownContainer = countdownContainer;
        // Each second name gets the same reference, not a separate view; assigning a different
        // argument here would split the pair, and code using one name would stop seeing changes
        // made through the other.
        this.laySpecialOffer = countdownContainer;
        this.countdownNote = countdownNote;
        this.lblOfferPeriod = countdownNote;
        this.countdownSubtitle = countdownSubtitle;
        this.tvActualPrice = countdownSubtitle;
        this.countdownTimer = countdownTimer;
        this.tvCountDownTextview = countdownTimer;
        this.countdownTitle = countdownTitle;
        this.tvOfferTag = countdownTitle;
        this.countdownLabel = countdownLabel;
        this.tvPrice = countdownLabel;
        this.countdownButton = countdownButton;
        this.tvTrialPeriod = countdownButton;
        this.countdownDivider = countdownDivider;
    }

    /**
     * Returns the private root as its concrete LinearLayout type; it is a separate argument from
     * countdownContainer.
     */
    public final LinearLayout getRoot() {
        return rootView;
    }

    public final View getRootView() {
        return rootView;
    }
}
