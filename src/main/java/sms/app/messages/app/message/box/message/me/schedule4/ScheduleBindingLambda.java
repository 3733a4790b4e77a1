/*
 * Lambda for ScheduleActivity whose behaviour depends on actionId. With id 0, invoke inflates
 * activity_schedule and returns an ActivityScheduleBinding, checking each required child view in
 * turn and throwing a NullPointerException that names the first one missing. Any other id runs
 * invoke_2, which hides the bottom ad container for 1, shows it for 2 and finishes the activity
 * otherwise, then returns Unit.
 */
package sms.app.messages.app.message.box.message.me.schedule4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.common.customviews.TightTextView;
import sms.app.messages.app.message.box.message.me.binding.ActivityScheduleBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;

public final class ScheduleBindingLambda extends Lambda implements Function0 {

    public final int actionId;

    public final ScheduleActivity activity;

    public ScheduleBindingLambda(ScheduleActivity activity, int actionId) {
        super(0);
        this.actionId = actionId;
        this.activity = activity;
    }

    /**
     * Visibility is only written when it differs from the target, so repeated calls with the same
     * id change nothing.
     */
    public final void invoke_2() {
        View bottomAds;
        switch (actionId) {
            case 1: {
                int initialCode = ScheduleActivity.INITIAL_CODE;
                bottomAds = this.activity.getBinding().containerFrame;
                Intrinsics.checkNotNullExpressionValue(bottomAds, "flBottomAds");
                // 8 is View.GONE, so a container that is already hidden is left alone.
                if (bottomAds.getVisibility() == 8) {
                    break;
                }

                bottomAds.setVisibility(8);
                break;
            }
            case 2: {
                int initialCode = ScheduleActivity.INITIAL_CODE;
                bottomAds = this.activity.getBinding().containerFrame;
                Intrinsics.checkNotNullExpressionValue(bottomAds, "flBottomAds");
                // 0 is View.VISIBLE, the reverse of the hide case above.
                if (bottomAds.getVisibility() == 0) {
                    break;
                }

                bottomAds.setVisibility(0);
                break;
            }
            default:
                // Any id besides 1 and 2 that reaches here, for example 3, finishes the activity.
                activity.finish();
        }

    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0:
                View view = this.activity.getLayoutInflater().inflate(R.layout.activity_schedule, null, false);
                // Id of the first required view that could not be found
                int missingId = R.id.compose;
                FloatingActionButton compose = (FloatingActionButton) ViewFinder.findChildViewById(view, R.id.compose);
                if (compose != null) {
                    missingId = R.id.empty;
                    LinearLayout empty = (LinearLayout) ViewFinder.findChildViewById(view, R.id.empty);
                    if (empty != null) {
                        missingId = R.id.fl_bottom_ads;
                        FrameLayout bottomAds = (FrameLayout) ViewFinder.findChildViewById(view, R.id.fl_bottom_ads);
                        if (bottomAds != null) {
                            missingId = R.id.rv_scheduled_messages;
                            RecyclerView scheduledMessages =
                                    (RecyclerView) ViewFinder.findChildViewById(view, R.id.rv_scheduled_messages);
                            if (scheduledMessages != null) {
                                missingId = R.id.sampleMessage;
                                // sampleMessage must exist, but the binding does not keep it.
                                if ((TightTextView) ViewFinder.findChildViewById(view, R.id.sampleMessage) != null) {
                                    missingId = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
                                    if (toolbar != null) {
                                        missingId = R.id.toolbarTitle;
                                        MessagesTextView toolbarTitle =
                                                (MessagesTextView) ViewFinder.findChildViewById(view, R.id.toolbarTitle);
                                        if (toolbarTitle != null) {
                                            // The layout root is cast to ConstraintLayout, so the
                                            // layout's top-level view must be one.
                                            return new ActivityScheduleBinding((ConstraintLayout) view, compose, empty,
                                                    bottomAds, scheduledMessages, toolbar, toolbarTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // Only ids other than 0 get here; id 0 either returns a binding or throws, so it
                // never reaches the Unit return.
                invoke_2();
        }

        return Unit.INSTANCE;
    }
}
