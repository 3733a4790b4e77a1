/*
 * Routes a click from any view to one of many screen-specific actions. Each instance pairs a
 * target object with an integer mode, and onClick casts the target to the type that mode expects.
 * It then cancels a dialog, finishes an activity, invokes a function, forwards a back press or
 * calls a static handler on that target. The caller must pass a target whose runtime type matches
 * the mode; a mismatch fails with ClassCastException at click time, not at construction. Any mode
 * outside 0 to 18 treats the target as an Activity and opens the paywall.
 */
package sms.app.messages.app.message.box.message.me.listener;

import android.app.Activity;
import android.view.View;

import com.facebook.login.DeviceAuthDialog;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import androidx.activity.OnBackPressedDispatcherOwner;
import sms.app.messages.app.message.box.message.me.ads.ActionHandler;
import sms.app.messages.app.message.box.message.me.views.ContactChip;
import sms.app.messages.app.message.box.message.me.contact.ContactNumberAdapter;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import sms.app.messages.app.message.box.message.ads.inlist.MessageIntentsKt;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.filter4.HomeFilterDialog;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.DateRangePickerDialogActivity;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim.DefaultSimActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity;
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity;

// Shared click listener; mode selects which handler the target receives.
public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 through 18 each have their own case, and every other
     * value falls to the paywall branch.
     */
    public final int mode;
    /**
     * Object the chosen branch casts and acts on; its required type depends on mode, e.g. mode 8
     * needs a ContactChip and mode 7 a Function0.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a target that does not fit its mode only shows up
     * when the view is clicked.
     */
    public ClickRouter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    android.app.Dialog cancelable = (android.app.Dialog) target;
                    // Throws before cancel is reached if the target is null; several branches
                    // repeat this check, each with its own label.
                    Intrinsics.checkNotNullParameter(cancelable, "this$0");
                    cancelable.cancel();
                    return;
                }
            case 1:
                {
                    DeviceAuthDialog dialog = (DeviceAuthDialog) target;
                    int unusedId = DeviceAuthDialog.OooOOo;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.OooO0o();
                    return;
                }
            case 2:
                // The date picker's header toggle (calendar / text input); the picker's own listener does the switch.
                ((com.google.android.material.datepicker.MaterialDatePicker) target).requireView().findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
                return;
            // Modes 3, 4 and 5 behave identically, each forwarding to handleClick, so moving a
            // listener among these three values changes nothing at click time.
            case 3:
                ((ActionHandler) target).handleClick();
                return;
            case 4:
                ((ActionHandler) target).handleClick();
                return;
            case 5:
                ((ActionHandler) target).handleClick();
                return;
            case 6:
                {
                    Activity activity = (FeedBackActivity) target;
                    int unusedId = FeedBackActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Closing the feedback screen is the whole action; no result is set before
                    // finish.
                    activity.finish();
                    return;
                }
            case 7:
                {
                    Function0 function = (Function0) target;
                    int unusedId = MessageBaseActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(function, "$onActionClick");
                    // Runs the captured callback with no arguments; unlike mode 9, the clicked
                    // view is not passed on.
                    function.invoke();
                    return;
                }
            case 8:
                {
                    ContactChip chip = (ContactChip) target;
                    int unusedId = ContactChip.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(chip, "this$0");
                    chip.fadeOutAndHide();
                    return;
                }
            case 9:
                {
                    Function1 function = (Function1) target;
                    int unusedId = ContactChip.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    // Passes the clicked view itself to the function, so one function can serve
                    // several views and still tell which was tapped.
                    function.invoke(view);
                    return;
                }
            case 10:
                // Delegates to a static method that receives only the adapter; the clicked view is
                // dropped, so any choice made there rests on the adapter's own state.
                ContactNumberAdapter.handleNumberClick((ContactNumberAdapter) target);
                return;
            case 11:
                {
                    OnBackPressedDispatcherOwner owner = (ConversationInfoActivity) target;
                    int unusedId = ConversationInfoActivity.DEFAULT_ZERO;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // The click goes to the back dispatcher, so the screen's back callback handles it.
                    owner.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 12:
                {
                    Activity activity = (DateRangePickerDialogActivity) target;
                    int unusedId = DateRangePickerDialogActivity.DEFAULT_RESULT;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.finish();
                    return;
                }
            case 13:
                // Modes 13 through 18 share one pattern: a static method on the target's class
                // receives the target, and the view is discarded.
                HomeFilterDialog.cancelFilter((HomeFilterDialog) target);
                return;
            case 14:
                ScheduleActivity.requestExactAlarmPermission((ScheduleActivity) target);
                return;
            case 15:
                DefaultSimActivity.handleClick((DefaultSimActivity) target);
                return;
            case 16:
                WidgetActivity.handleBackPress((WidgetActivity) target);
                return;
            case 17:
                SetAsDefaultScreenActivity.launchDefaultAppSettings((SetAsDefaultScreenActivity) target);
                return;
            case 18:
                StarredActivity.handleBackPress((StarredActivity) target);
                return;
            default:
                {
                    // Every unmatched mode lands here, negative values included, so the target
                    // must be an Activity or this cast throws.
                    Activity activity = (Activity) target;
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    // Builds the paywall's screen label by appending "_custom_ad" to the
                    // activity's screen name; a screen name "home" gives "home_custom_ad".
                    MessageIntentsKt.showPaywall(activity, AdsUtilsKt.getScreenName(activity).concat("_custom_ad"), false);
                    return;
                }
        }
    }
}
