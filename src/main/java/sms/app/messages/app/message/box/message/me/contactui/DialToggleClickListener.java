/*
 * Click handler for the dial and keyboard icons of the contact picker. It switches which icon is
 * visible, then posts a SearchFocusRunnable on the search field with mode 0 or 1 after 200 ms.
 * Index 0, logged as a top_dial tap, hides the dial icon, shows the keyboard icon and uses mode 0;
 * index 1 does the reverse with mode 1. Any other index changes no icons and reapplies the mode
 * that matches the current icon state.
 */
package sms.app.messages.app.message.box.message.me.contactui;

import android.view.View;

import sms.app.messages.app.message.box.message.me.binding.ContactPickerBinding;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialToggleClickListener implements View.OnClickListener {
    public final int clickIndex;
    /**
     * Binding whose icons are toggled; the search field is read from the activity's own binding
     * instead.
     */
    public final ContactPickerBinding binding;
    public final ContactActivity activity;

    public DialToggleClickListener(ContactPickerBinding contactPickerBinding, ContactActivity contactActivity, int i) {
        this.clickIndex = i;
        this.binding = contactPickerBinding;
        this.activity = contactActivity;
    }

    @Override
    public final void onClick(View view) {
        // clickIndex selects which of the shared click handlers runs
        switch (clickIndex) {
            case 0:
                int i = ContactActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.binding, "$this_with");
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Logs the tap before any view changes.
                AppAnalytics.logPrefixedEvent("top_dial", "click", "contact", false);
                View view2 = this.binding.dialIcon;
                Intrinsics.checkNotNullExpressionValue(view2, "ivDial");
                // Hides the dial icon (8 is View.GONE) and shows the keyboard icon (0 is
                // View.VISIBLE), each only when it is not already in that state.
                if (view2.getVisibility() != 8) {
                    view2.setVisibility(8);
                }
                View view3 = this.binding.searchIcon;
                Intrinsics.checkNotNullExpressionValue(view3, "ivKeyboard");
                if (view3.getVisibility() != 0) {
                    view3.setVisibility(0);
                }
                // postDelayed runs the runnable on the search field's UI thread after 200 ms; mode
                // 0 goes with the state just set, where the dial icon is hidden.
                this.activity.getBinding().search.postDelayed(new SearchFocusRunnable(this.activity, 0), 200);
                return;
            case 1:
                int i2 = ContactActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.binding, "$this_with");
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AppAnalytics.logPrefixedEvent("top_keyboard", "click", "contact", false);
                View view4 = this.binding.searchIcon;
                Intrinsics.checkNotNullExpressionValue(view4, "ivKeyboard");
                if (view4.getVisibility() != 8) {
                    view4.setVisibility(8);
                }
                View view5 = this.binding.dialIcon;
                Intrinsics.checkNotNullExpressionValue(view5, "ivDial");
                if (view5.getVisibility() != 0) {
                    view5.setVisibility(0);
                }
                // Mode 1 goes with the dial icon being visible again.
                this.activity.getBinding().search.postDelayed(new SearchFocusRunnable(this.activity, 1), 200);
                return;
            default:
                int i3 = ContactActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.binding, "$this_with");
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                View view6 = this.binding.dialIcon;
                Intrinsics.checkNotNullExpressionValue(view6, "ivDial");
                // The dial icon's visibility picks the mode: visible gives 1, as after index 1,
                // and hidden gives 0, as after index 0, so this branch repeats the last toggle's
                // mode.
                if (view6.getVisibility() == 0) {
                    this.activity.getBinding().search.postDelayed(new SearchFocusRunnable(this.activity, 1), 200);
                } else {
                    this.activity.getBinding().search.postDelayed(new SearchFocusRunnable(this.activity, 0), 200);
                }
                return;
        }
    }
}
