/*
 * A zero-argument function whose case id picks one of two jobs for the notification settings
 * activity. Case 0 inflates the settings layout and gathers its required child views into an
 * ActivityNotificationSettingsBinding. Case 0 fails fast with a NullPointerException naming the
 * first missing view, so the layout file and the binding constructor must agree on the ids. Cases
 * 1 to 3 and default change the visibility of the activity's contentFrame and return Unit, so one
 * class serves both a factory and plain callbacks.
 */
package sms.app.messages.app.message.box.message.me.notificationcoroutines;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.common.customviews.PreferenceView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.binding.ActivityNotificationSettingsBinding;
import sms.app.messages.app.message.box.message.me.binding.ToolbarContainerBinding;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;

/**
 * Passing 0 to the Lambda super constructor declares arity zero, so Kotlin callers can treat an
 * instance as a no-argument function.
 */
public final class NotificationLayoutInflater extends Lambda implements Function0 {
    public final NotificationSettingsActivity activity;
    /**
     * Fixed at construction and read only in invoke: 0 returns a binding, 1 and 3 hide the view,
     * and 2 or any other value shows it.
     */
    public final int caseId;

    public NotificationLayoutInflater(int i, NotificationSettingsActivity notificationSettingsActivity) {
        super(0);
        this.caseId = i;
        this.activity = notificationSettingsActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        NotificationSettingsActivity activity$ = this.activity;
        switch (i) {
            case 0:
                // Inflates with a null parent and attachToRoot false, so the root returned is
                // detached, and whoever uses the binding has to attach it to show it.
                LayoutInflater layoutInflater = activity$.getLayoutInflater();
                View inflate = layoutInflater.inflate(R.layout.activity_notification_settings, null, false);
                // missingId is set to each id just before that id is looked up, so when a lookup
                // returns null and the nesting falls through, it still holds the failing id. For
                // example, if action1 and action2 are found but action3 is null, missingId is
                // R.id.action3 at the throw.
                int missingId = R.id.action1;
                // Each lookup searches the inflated root, and a null result skips every deeper
                // check. If a view with this id exists but has another class, the cast throws
                // ClassCastException instead of reaching the missing-view message.
                PreferenceView preferenceView = (PreferenceView) ViewFinder.findChildViewById(inflate, R.id.action1);
                if (preferenceView != null) {
                    missingId = R.id.action2;
                    PreferenceView preferenceView2 = (PreferenceView) ViewFinder.findChildViewById(inflate, R.id.action2);
                    if (preferenceView2 != null) {
                        missingId = R.id.action3;
                        PreferenceView preferenceView3 = (PreferenceView) ViewFinder.findChildViewById(inflate, R.id.action3);
                        if (preferenceView3 != null) {
                            missingId = R.id.actionsDivider;
                            // Dividers are kept as plain View, so for them only presence is
                            // checked, not type.
                            View findViewById = ViewFinder.findChildViewById(inflate, R.id.actionsDivider);
                            if (findViewById != null) {
                                missingId = R.id.actionsTitle;
                                // Title rows must be MessagesTextView, and the other settings rows
                                // must be PreferenceView.
                                MessagesTextView messagesTextView = (MessagesTextView) ViewFinder.findChildViewById(inflate, R.id.actionsTitle);
                                if (messagesTextView != null) {
                                    missingId = R.id.adsLay;
                                    // adsLay must be a FrameLayout; it is stored in the binding
                                    // alongside the preference rows.
                                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.adsLay);
                                    if (frameLayout != null) {
                                        missingId = R.id.endDivider;
                                        View findViewById2 = ViewFinder.findChildViewById(inflate, R.id.endDivider);
                                        if (findViewById2 != null) {
                                            missingId = R.id.notifications;
                                            // notifications and notificationsO are separate
                                            // required rows, and both are passed to the binding.
                                            PreferenceView preferenceView4 = (PreferenceView) ViewFinder.findChildViewById(inflate, R.id.notifications);
                                            if (preferenceView4 != null) {
                                                missingId = R.id.notificationsDivider;
                                                View findViewById3 = ViewFinder.findChildViewById(inflate, R.id.notificationsDivider);
                                                if (findViewById3 != null) {
                                                    missingId = R.id.notificationsO;
                                                    PreferenceView preferenceView5 = (PreferenceView) ViewFinder.findChildViewById(inflate, R.id.notificationsO);
                                                    if (preferenceView5 != null) {
                                                        missingId = R.id.preferences;
                                                        // preferences is checked for presence but not kept:
                                                        // the binding constructor call below takes no
                                                        // LinearLayout, yet the layout still has to contain
                                                        // it.
                                                        if (((LinearLayout) ViewFinder.findChildViewById(inflate, R.id.preferences)) != null) {
                                                            missingId = R.id.previews;
                                                            PreferenceView preferenceView6 = (PreferenceView) ViewFinder.findChildViewById(inflate, R.id.previews);
                                                            if (preferenceView6 != null) {
                                                                missingId = R.id.previewsDivider;
                                                                View findViewById4 = ViewFinder.findChildViewById(inflate, R.id.previewsDivider);
                                                                if (findViewById4 != null) {
                                                                    missingId = R.id.reply;
                                                                    PreferenceView preferenceView7 = (PreferenceView) ViewFinder.findChildViewById(inflate, R.id.reply);
                                                                    if (preferenceView7 != null) {
                                                                        missingId = R.id.replyDivider;
                                                                        View findViewById5 = ViewFinder.findChildViewById(inflate, R.id.replyDivider);
                                                                        if (findViewById5 != null) {
                                                                            missingId = R.id.replyTapDismiss;
                                                                            // replyTapDismiss sits between replyDivider and
                                                                            // replyTitle in the lookup order, and it takes the
                                                                            // same position in the constructor arguments.
                                                                            PreferenceView preferenceView8 = (PreferenceView) ViewFinder.findChildViewById(inflate, R.id.replyTapDismiss);
                                                                            if (preferenceView8 != null) {
                                                                                missingId = R.id.replyTitle;
                                                                                MessagesTextView messagesTextView2 = (MessagesTextView) ViewFinder.findChildViewById(inflate, R.id.replyTitle);
                                                                                if (messagesTextView2 != null) {
                                                                                    missingId = R.id.ringtone;
                                                                                    PreferenceView preferenceView9 = (PreferenceView) ViewFinder.findChildViewById(inflate, R.id.ringtone);
                                                                                    if (preferenceView9 != null) {
                                                                                        missingId = R.id.ringtoneDivider;
                                                                                        View findViewById6 = ViewFinder.findChildViewById(inflate, R.id.ringtoneDivider);
                                                                                        if (findViewById6 != null) {
                                                                                            missingId = R.id.scrollView;
                                                                                            // Like preferences, scrollView must exist but is not
                                                                                            // passed to the binding.
                                                                                            if (((ScrollView) ViewFinder.findChildViewById(inflate, R.id.scrollView)) != null) {
                                                                                                missingId = R.id.toolbar_container;
                                                                                                View findViewById7 = ViewFinder.findChildViewById(inflate, R.id.toolbar_container);
                                                                                                if (findViewById7 != null) {
                                                                                                    // The toolbar container is wrapped in its own
                                                                                                    // ToolbarContainerBinding, and that nested binding,
                                                                                                    // not the raw view, goes into the final binding.
                                                                                                    ToolbarContainerBinding bind = ToolbarContainerBinding.bind(findViewById7);
                                                                                                    missingId = R.id.vibration;
                                                                                                    PreferenceView preferenceView10 = (PreferenceView) ViewFinder.findChildViewById(inflate, R.id.vibration);
                                                                                                    if (preferenceView10 != null) {
                                                                                                        missingId = R.id.vibrationDivider;
                                                                                                        View findViewById8 = ViewFinder.findChildViewById(inflate, R.id.vibrationDivider);
                                                                                                        if (findViewById8 != null) {
                                                                                                            missingId = R.id.wake;
                                                                                                            PreferenceView preferenceView11 = (PreferenceView) ViewFinder.findChildViewById(inflate, R.id.wake);
                                                                                                            if (preferenceView11 != null) {
                                                                                                                missingId = R.id.wakeDivider;
                                                                                                                View findViewById9 = ViewFinder.findChildViewById(inflate, R.id.wakeDivider);
                                                                                                                if (findViewById9 != null) {
                                                                                                                    // Reached only when all 25 lookups succeed. The root
                                                                                                                    // is cast to ConstraintLayout, so the layout's top
                                                                                                                    // element must be one. The 23 kept children are
                                                                                                                    // passed in lookup order, and their positions must
                                                                                                                    // match the constructor's parameters.
                                                                                                                    return new ActivityNotificationSettingsBinding((ConstraintLayout) inflate, preferenceView, preferenceView2, preferenceView3, findViewById, messagesTextView, frameLayout, findViewById2, preferenceView4, findViewById3, preferenceView5, preferenceView6, findViewById4, preferenceView7, findViewById5, preferenceView8, messagesTextView2, preferenceView9, findViewById6, bind, preferenceView10, findViewById8, preferenceView11, findViewById9);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every failed lookup ends here. getResourceName turns the held id into its
                // resource name, so the message identifies the view, such as action3 in the
                // example above.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            case 1:
                // Cases 1 and 3 are identical: both set contentFrame to View.GONE (8).
                int noValue = NotificationSettingsActivity.NO_VALUE;
                // The view acted on is contentFrame from the activity's own binding; "adsLay"
                // below is only the label used in the null-check message.
                View adsLay1 = activity$.getBinding().contentFrame;
                // Fails at once if the binding's contentFrame is null, rather than later inside
                // getVisibility.
                Intrinsics.checkNotNullExpressionValue(adsLay1, "adsLay");
                // Compares first, so setVisibility is called only when the visibility actually
                // changes, and a view that is already gone is left untouched.
                if (adsLay1.getVisibility() != 8) {
                    adsLay1.setVisibility(8);
                }
                // Returns Unit because the Function0 contract needs an Object result; callers get
                // nothing useful back.
                return Unit.INSTANCE;
            case 2:
                // Case 2 and default set contentFrame to View.VISIBLE (0), again only if it is not
                // visible already.
                int noValue2 = NotificationSettingsActivity.NO_VALUE;
                View adsLay2 = activity$.getBinding().contentFrame;
                Intrinsics.checkNotNullExpressionValue(adsLay2, "adsLay");
                if (adsLay2.getVisibility() != 0) {
                    adsLay2.setVisibility(0);
                }
                return Unit.INSTANCE;
            // Repeats case 1, so ids 1 and 3 both hide the view.
            case 3:
                int noValue3 = NotificationSettingsActivity.NO_VALUE;
                View adsLay3 = activity$.getBinding().contentFrame;
                Intrinsics.checkNotNullExpressionValue(adsLay3, "adsLay");
                if (adsLay3.getVisibility() != 8) {
                    adsLay3.setVisibility(8);
                }
                return Unit.INSTANCE;
            // Any id other than 0 to 3 lands here and shows the view; for example, id 4 behaves
            // like id 2.
            default:
                int noValue4 = NotificationSettingsActivity.NO_VALUE;
                View adsLay4 = activity$.getBinding().contentFrame;
                Intrinsics.checkNotNullExpressionValue(adsLay4, "adsLay");
                if (adsLay4.getVisibility() != 0) {
                    adsLay4.setVisibility(0);
                }
                return Unit.INSTANCE;
        }
    }
}
