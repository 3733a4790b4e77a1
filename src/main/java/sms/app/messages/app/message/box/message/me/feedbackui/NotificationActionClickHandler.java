/*
 * A one-argument callback with two roles chosen by kind. Kind 0 forwards a remove click on a
 * feedback image to the adapter's remove listener, passing the stored position. Kind 1 handles an
 * action number picked for notification button slot index 1, 2 or 3. A pick is saved only if it is
 * 0 or differs from what the other two slots hold; otherwise the actions dialog is dismissed and a
 * toast is shown. Every kind 1 call then asks the activity to refresh its action texts.
 */
package sms.app.messages.app.message.box.message.me.feedbackui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.dialog2.OptionDialog;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationActionClickHandler extends Lambda implements Function1 {

    /**
     * A FeedbackImageAdapter when kind is 0, a NotificationSettingsActivity when kind is 1; invoke
     * casts it by kind.
     */
    public final Object target;
    // 0: remove click on a feedback image, 1: choice in the notification action picker
    public final int kind;
    /**
     * For kind 0 the image's position in the adapter; for kind 1 the button slot number.
     */
    public final int index;

    /**
     * Slot handler: i is the slot number, and the activity supplies the preferences and the
     * dialog.
     */
    public NotificationActionClickHandler(int i, NotificationSettingsActivity notificationSettingsActivity) {
        super(1);
        this.kind = 1;
        this.index = i;
        this.target = notificationSettingsActivity;
    }

    /**
     * Remove handler for the image at position i of the given adapter.
     */
    public NotificationActionClickHandler(FeedbackImageAdapter feedbackImageAdapter, int i) {
        super(1);
        this.kind = 0;
        this.target = feedbackImageAdapter;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        switch (this.kind) {
            case 0:
                // The clicked View only has to be non-null; it is not otherwise used.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((FeedbackImageAdapter) this.target).getOnRemoveListener().invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            default:
                // The argument is the picked action number, so callers must pass a Number here.
                int intValue = ((Number) obj).intValue();
                // The label only feeds the analytics event name; numbers outside 0 to 4 are
                // labelled "none", but the raw number is still what gets compared and stored.
                if (intValue == 0) {
                    str = "none";
                } else if (intValue == 1) {
                    str = "mark_as_read";
                } else if (intValue == 2) {
                    str = "reply";
                } else if (intValue == 3) {
                    str = "call";
                } else if (intValue == 4) {
                    str = "delete";
                } else {
                    str = "none";
                }
                // Slot 1 is handled in the outer else, slot 2 in the middle else and slot 3 here;
                // any other index saves nothing and logs nothing, though the text refresh still
                // runs.
                int i = this.index;
                if (i != 1) {
                    if (i != 2) {
                        if (i == 3) {
                            NotificationSettingsActivity notificationSettingsActivity = (NotificationSettingsActivity) this.target;
                            // Slot 3 is checked against slots 1 and 2. For example, picking 2
                            // (reply) while slot 1 already holds 2 leaves the preference unchanged
                            // and shows the toast instead; 0 is always accepted, so several slots
                            // can hold none.
                            if (intValue == 0 || (notificationSettingsActivity.getAppPreferences().getActionValue(1, "notificationAction1") != intValue && notificationSettingsActivity.getAppPreferences().getActionValue(2, "notificationAction2") != intValue)) {
                                notificationSettingsActivity.getAppPreferences().setActionValue(intValue, "notificationAction3");
                            } else {
                                // The activity's actionsDialog must already be set when a
                                // duplicate is picked, or this path throws.
                                OptionDialog actionsDialog = NotificationSettingsActivity.getActionsDialog((NotificationSettingsActivity) this.target);
                                if (actionsDialog != null) {
                                    actionsDialog.dismiss();
                                    NotificationSettingsActivity notificationSettingsActivity2 = (NotificationSettingsActivity) this.target;
                                    String string = notificationSettingsActivity2.getString(R.string.this_action_already_selected);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    AdsUtilsKt.showToast(notificationSettingsActivity2, string);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("actionsDialog");
                                    throw null;
                                }
                            }
                            // Logged whether the pick was saved or rejected, for example
                            // "b3_reply".
                            AppAnalytics.logPrefixedEvent("b3_" + str, "click", "gen_noti", false);
                        }
                    } else {
                        NotificationSettingsActivity notificationSettingsActivity3 = (NotificationSettingsActivity) this.target;
                        // Slot 2 follows the same rule, checked against slots 1 and 3.
                        if (intValue == 0 || (notificationSettingsActivity3.getAppPreferences().getActionValue(1, "notificationAction1") != intValue && notificationSettingsActivity3.getAppPreferences().getActionValue(0, "notificationAction3") != intValue)) {
                            notificationSettingsActivity3.getAppPreferences().setActionValue(intValue, "notificationAction2");
                        } else {
                            OptionDialog actionsDialog2 = NotificationSettingsActivity.getActionsDialog((NotificationSettingsActivity) this.target);
                            if (actionsDialog2 != null) {
                                actionsDialog2.dismiss();
                                NotificationSettingsActivity notificationSettingsActivity4 = (NotificationSettingsActivity) this.target;
                                String string2 = notificationSettingsActivity4.getString(R.string.this_action_already_selected);
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                AdsUtilsKt.showToast(notificationSettingsActivity4, string2);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("actionsDialog");
                                throw null;
                            }
                        }
                        AppAnalytics.logPrefixedEvent("b2_" + str, "click", "gen_noti", false);
                    }
                } else {
                    NotificationSettingsActivity notificationSettingsActivity5 = (NotificationSettingsActivity) this.target;
                    // Slot 1 follows the same rule, checked against slots 2 and 3.
                    if (intValue == 0 || (notificationSettingsActivity5.getAppPreferences().getActionValue(2, "notificationAction2") != intValue && notificationSettingsActivity5.getAppPreferences().getActionValue(0, "notificationAction3") != intValue)) {
                        notificationSettingsActivity5.getAppPreferences().setActionValue(intValue, "notificationAction1");
                    } else {
                        OptionDialog actionsDialog3 = NotificationSettingsActivity.getActionsDialog((NotificationSettingsActivity) this.target);
                        if (actionsDialog3 != null) {
                            actionsDialog3.dismiss();
                            NotificationSettingsActivity notificationSettingsActivity6 = (NotificationSettingsActivity) this.target;
                            String string3 = notificationSettingsActivity6.getString(R.string.this_action_already_selected);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            AdsUtilsKt.showToast(notificationSettingsActivity6, string3);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("actionsDialog");
                            throw null;
                        }
                    }
                    AppAnalytics.logPrefixedEvent("b1_" + str, "click", "gen_noti", false);
                }
                ((NotificationSettingsActivity) this.target).setTextValueFromAction();
                return Unit.INSTANCE;
        }
    }
}
