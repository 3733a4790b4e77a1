package sms.app.messages.app.message.box.message.me.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import com.selrabex.common.utilities.subscription.customview.CustomTextView;
import com.selrabex.common.utilities.subscription.easycountdowntimer.EasyCountDownTextview;

import sms.app.messages.app.message.box.message.me.binding.Binding;

/**
 * Holds the views of the paywall countdown block, including the countdown timer text view.
 */
public final class PayWallCountdownBinding implements Binding {
    private final LinearLayout rootView;

    public final LinearLayout countdownContainer;

    public final View countdownDivider;

    public final CustomTextView countdownNote;

    public final CustomTextView countdownSubtitle;

    public final EasyCountDownTextview countdownTimer;

    public final CustomTextView countdownTitle;

    public final CustomTextView countdownLabel;

    public final CustomTextView countdownButton;

    /**
     * countdownDivider is declared as a field before the text views but is passed last. Six
     * CustomTextView arguments sit between them, so keep each argument in its matching position.
     */
    public PayWallCountdownBinding(LinearLayout rootView, LinearLayout countdownContainer,
            CustomTextView countdownNote, CustomTextView countdownSubtitle,
            EasyCountDownTextview countdownTimer, CustomTextView countdownTitle,
            CustomTextView countdownLabel, CustomTextView countdownButton,
            View countdownDivider) {
        this.rootView = rootView;
        this.countdownContainer = countdownContainer;
        this.countdownNote = countdownNote;
        this.countdownSubtitle = countdownSubtitle;
        this.countdownTimer = countdownTimer;
        this.countdownTitle = countdownTitle;
        this.countdownLabel = countdownLabel;
        this.countdownButton = countdownButton;
        this.countdownDivider = countdownDivider;
    }

    public final LinearLayout getRoot() {
        return rootView;
    }

    @Override
    public final View getRootView() {
        return rootView;
    }
}
