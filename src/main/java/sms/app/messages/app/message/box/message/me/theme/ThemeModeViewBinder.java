/*
 * Supplies the theme-mode screen's view binding and its small callbacks through one Function0
 * class whose int action chooses the work. Action 0 inflates the screen layout, looks up each
 * required child view in a fixed order, and returns a MainLayoutBinding or throws naming the first
 * missing view. Actions 1 and 2 hide or show the activity's ads container, and any other action
 * finishes the activity; these paths return Unit.
 */
package sms.app.messages.app.message.box.message.me.theme;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.binding.MainLayoutBinding;
import sms.app.messages.app.message.box.message.me.presenter.thememode.ThemeModeActivity;

/**
 * Extends Kotlin's Lambda and implements Function0, so an instance can be passed wherever a
 * no-argument Kotlin function is expected and run through invoke().
 */
public final class ThemeModeViewBinder extends Lambda implements Function0 {

    /**
     * Fixed per instance; 0 selects inflation, 1 and 2 the ads container visibility, and every
     * other value finishing the activity.
     */
    public final int action;

    public final ThemeModeActivity activity;

    public ThemeModeViewBinder(ThemeModeActivity themeModeActivity, int i5) {
        // Declares the lambda's arity as zero, matching the no-argument invoke of Function0.
        super(0);
        this.action = i5;
        this.activity = themeModeActivity;
    }

    /**
     * Returns the new binding for action 0 and Unit.INSTANCE for every other action; cases 1, 2
     * and default all call invokeAction, which switches again on the same field.
     */
    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                // Inflates the theme mode layout and binds its required views.
                int i6 = R.id.adsLay;
                // Inflated with no parent and attachToRoot false, so the view stays detached; its
                // root must be a ConstraintLayout for the cast when the binding is built.
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.activity_theme_mode, null, false);
                // Before each lookup i6 is set to that view's id, so when a lookup returns null
                // the nesting falls through to the throw with i6 naming the failed view; lookups
                // run in a fixed order and stop at the first missing one.
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.adsLay);
                if (frameLayout != null) {
                    i6 = R.id.cl_main_theme_change;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.cl_main_theme_change);
                    if (constraintLayout != null) {
                        i6 = R.id.contentView;
                        // The ScrollView, like the three background images and the three mode
                        // labels, has to exist for the binding to be built but is not among the
                        // views handed to it.
                        ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(inflate, R.id.contentView);
                        if (scrollView != null) {
                            i6 = R.id.cvDayThemeMode;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.cvDayThemeMode);
                            if (constraintLayout2 != null) {
                                i6 = R.id.cvNightThemeMode;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.cvNightThemeMode);
                                if (constraintLayout3 != null) {
                                    i6 = R.id.cvSystemThemeMode;
                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.cvSystemThemeMode);
                                    if (constraintLayout4 != null) {
                                        i6 = R.id.ivDay;
                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivDay);
                                        if (appCompatImageView != null) {
                                            i6 = R.id.ivDayBG;
                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivDayBG);
                                            if (appCompatImageView2 != null) {
                                                i6 = R.id.ivNight;
                                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivNight);
                                                if (appCompatImageView3 != null) {
                                                    i6 = R.id.ivNightBG;
                                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivNightBG);
                                                    if (appCompatImageView4 != null) {
                                                        i6 = R.id.ivSystem;
                                                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivSystem);
                                                        if (appCompatImageView5 != null) {
                                                            i6 = R.id.ivSystemBG;
                                                            AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivSystemBG);
                                                            if (appCompatImageView6 != null) {
                                                                i6 = R.id.toolbar;
                                                                Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(inflate, R.id.toolbar);
                                                                if (toolbar != null) {
                                                                    i6 = R.id.toolbarTitle;
                                                                    MessagesTextView messagesTextView = (MessagesTextView) ViewFinder.findChildViewById(inflate, R.id.toolbarTitle);
                                                                    if (messagesTextView != null) {
                                                                        i6 = R.id.tvDayMode;
                                                                        MessagesTextView messagesTextView2 = (MessagesTextView) ViewFinder.findChildViewById(inflate, R.id.tvDayMode);
                                                                        if (messagesTextView2 != null) {
                                                                            i6 = R.id.tvNightMode;
                                                                            MessagesTextView messagesTextView3 = (MessagesTextView) ViewFinder.findChildViewById(inflate, R.id.tvNightMode);
                                                                            if (messagesTextView3 != null) {
                                                                                i6 = R.id.tvSystemMode;
                                                                                MessagesTextView messagesTextView4 = (MessagesTextView) ViewFinder.findChildViewById(inflate, R.id.tvSystemMode);
                                                                                if (messagesTextView4 != null) {
                                                                                    // Argument order is root, ads container, day, night
                                                                                    // and system cards, day, night and system icons,
                                                                                    // toolbar and title; it must match the binding
                                                                                    // constructor's parameter order.
                                                                                    return new MainLayoutBinding((ConstraintLayout) inflate, frameLayout, constraintLayout2, constraintLayout3, constraintLayout4, appCompatImageView, appCompatImageView3, appCompatImageView5, toolbar, messagesTextView);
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
                // Reached only when some lookup returned null; getResourceName turns i6 into
                // package:type/entry form, so a missing ivDay yields a message ending in id/ivDay.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i6)));
            case 1:
                invokeAction();
                // Function0 must return an Object, so the side-effect actions return Unit.INSTANCE
                // once invokeAction has run.
                return Unit.INSTANCE;
            case 2:
                invokeAction();
                return Unit.INSTANCE;
            default:
                invokeAction();
                return Unit.INSTANCE;
        }
    }

    // Action 1 hides the ads container, action 2 shows it, any other action closes the screen.
    public final void invokeAction() {
        int i5 = this.action;
        ThemeModeActivity themeModeActivity = this.activity;
        switch (i5) {
            case 1:
                int MODE_SYSTEM = ThemeModeActivity.MODE_SYSTEM;
                // The binding's contentFrame holds the ads container, which the null check below
                // calls adsLay.
                View view = themeModeActivity.getBinding().contentFrame;
                // Throws with the name adsLay if the binding holds null for this view.
                Intrinsics.checkNotNullExpressionValue(view, "adsLay");
                // 8 is View.GONE; visibility changes only when it differs, so a repeated call
                // leaves the view untouched.
                if (view.getVisibility() != 8) {
                    view.setVisibility(8);
                }
                break;
            case 2:
                int MODE_SYSTEM2 = ThemeModeActivity.MODE_SYSTEM;
                View view2 = themeModeActivity.getBinding().contentFrame;
                Intrinsics.checkNotNullExpressionValue(view2, "adsLay");
                // 0 is View.VISIBLE; as above, it is set only when the view is not already
                // visible.
                if (view2.getVisibility() != 0) {
                    view2.setVisibility(0);
                }
                break;
            default:
                // Every value other than 1 and 2 ends here; invoke only calls this method for
                // non-zero actions.
                themeModeActivity.finish();
                break;
        }
    }
}
