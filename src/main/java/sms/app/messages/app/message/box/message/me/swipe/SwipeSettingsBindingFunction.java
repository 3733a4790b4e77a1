/*
 * Function0 for the swipe settings activity whose behaviour is chosen by mode. Mode 0 inflates
 * activity_swipe_settings, checks that each required view exists, and returns a
 * ConversationBinding2 built from them. Modes 1 and 2 hide or show the ads container, and any
 * other mode finishes the activity. Only mode 0 yields a binding; the other modes do their work
 * through invoke_2 and return Unit.
 */
package sms.app.messages.app.message.box.message.me.swipe;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.binding.ConversationBinding2;
import sms.app.messages.app.message.box.message.me.binding.ToolbarBinding;
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity;

public final class SwipeSettingsBindingFunction extends Lambda implements Function0 {
    public final int mode;
    public final SwipeSettingsActivity activity;

    public SwipeSettingsBindingFunction(SwipeSettingsActivity activity, int i) {
        super(0);
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        SwipeSettingsActivity swipeSettingsActivity = this.activity;
        switch (i) {
            case 0:
                // Inflated without a parent or attachment; the returned binding keeps the root as
                // its first argument.
                View inflateRoot = swipeSettingsActivity.getLayoutInflater()
                        .inflate(R.layout.activity_swipe_settings, null, false);
                // Holds the id being looked up so a missing view can be named in the error.
                int id = R.id.adsLay;
                // Each step below either finds its view and moves on to the next id, or falls
                // through to the error with id still set to the view that was not found.
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildView(inflateRoot, id);
                if (frameLayout != null) {
                    id = R.id.cl_swipe_main;
                    // cl_swipe_main, contentView, both avatars and both titles are only checked
                    // for presence. Their views are not passed to the binding.
                    if (ViewFinder.findChildView(inflateRoot, id) != null) {
                        id = R.id.contentView;
                        if (ViewFinder.findChildView(inflateRoot, id) != null) {
                            id = R.id.left;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildView(inflateRoot, id);
                            if (constraintLayout2 != null) {
                                id = R.id.leftAvatar;
                                if (ViewFinder.findChildView(inflateRoot, id) != null) {
                                    id = R.id.leftBackground;
                                    View findChildView = ViewFinder.findChildView(inflateRoot, id);
                                    if (findChildView != null) {
                                        id = R.id.leftChange;
                                        MessagesTextView messagesTextView = (MessagesTextView) ViewFinder.findChildView(inflateRoot, id);
                                        if (messagesTextView != null) {
                                            id = R.id.leftIcon;
                                            ImageView imageView2 = (ImageView) ViewFinder.findChildView(inflateRoot, id);
                                            if (imageView2 != null) {
                                                id = R.id.leftLabel;
                                                MessagesTextView messagesTextView2 = (MessagesTextView) ViewFinder.findChildView(inflateRoot, id);
                                                if (messagesTextView2 != null) {
                                                    id = R.id.leftSummaryRect;
                                                    View findChildView2 = ViewFinder.findChildView(inflateRoot, id);
                                                    if (findChildView2 != null) {
                                                        id = R.id.leftTitle;
                                                        if (ViewFinder.findChildView(inflateRoot, id) != null) {
                                                            id = R.id.leftTitleRect;
                                                            View findChildView3 = ViewFinder.findChildView(inflateRoot, id);
                                                            if (findChildView3 != null) {
                                                                id = R.id.right;
                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildView(inflateRoot, id);
                                                                if (constraintLayout3 != null) {
                                                                    id = R.id.rightAvatar;
                                                                    if (ViewFinder.findChildView(inflateRoot, id) != null) {
                                                                        id = R.id.rightBackground;
                                                                        View findChildView4 = ViewFinder.findChildView(inflateRoot, id);
                                                                        if (findChildView4 != null) {
                                                                            id = R.id.rightChange;
                                                                            MessagesTextView messagesTextView4 = (MessagesTextView) ViewFinder.findChildView(inflateRoot, id);
                                                                            if (messagesTextView4 != null) {
                                                                                id = R.id.rightIcon;
                                                                                ImageView imageView4 = (ImageView) ViewFinder.findChildView(inflateRoot, id);
                                                                                if (imageView4 != null) {
                                                                                    id = R.id.rightLabel;
                                                                                    MessagesTextView messagesTextView5 = (MessagesTextView) ViewFinder.findChildView(inflateRoot, id);
                                                                                    if (messagesTextView5 != null) {
                                                                                        id = R.id.rightSummaryRect;
                                                                                        View findChildView5 = ViewFinder.findChildView(inflateRoot, id);
                                                                                        if (findChildView5 != null) {
                                                                                            id = R.id.rightTitle;
                                                                                            if (ViewFinder.findChildView(inflateRoot, id) != null) {
                                                                                                id = R.id.rightTitleRect;
                                                                                                View findChildView6 = ViewFinder.findChildView(inflateRoot, id);
                                                                                                if (findChildView6 != null) {
                                                                                                    id = R.id.swipe_action_divider;
                                                                                                    View findChildView7 = ViewFinder.findChildView(inflateRoot, id);
                                                                                                    if (findChildView7 != null) {
                                                                                                        id = R.id.swipe_toolbar;
                                                                                                        View findChildView8 = ViewFinder.findChildView(inflateRoot, id);
                                                                                                        if (findChildView8 != null) {
                                                                                                            // The toolbar gets its own binding, built from the
                                                                                                            // view found under swipe_toolbar.
                                                                                                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(findChildView8);
                                                                                                            // Argument order is the root, the ads frame, the
                                                                                                            // left pane and its background, change, icon, label,
                                                                                                            // summary and title rects, the same for the right
                                                                                                            // pane, then the divider and the toolbar binding.
                                                                                                            return new ConversationBinding2((ConstraintLayout) inflateRoot, frameLayout, constraintLayout2, findChildView, messagesTextView, imageView2, messagesTextView2, findChildView2, findChildView3, constraintLayout3, findChildView4, messagesTextView4, imageView4, messagesTextView5, findChildView5, findChildView6, findChildView7, toolbarBinding);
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
                // getResourceName gives the package:type/name form of the id that failed, which is
                // placed in the exception message.
                String resourceName = inflateRoot.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

            case 1:
                // Function0 needs a return value, so the side-effect modes return Unit after
                // invoke_2.
                invoke_2();
                return Unit.INSTANCE;

            case 2:
                invoke_2();
                return Unit.INSTANCE;

            default:
                invoke_2();
                return Unit.INSTANCE;
        }
    }

    /**
     * Holds the side effects for modes 1 and up. Visibility 8 is View.GONE and 0 is View.VISIBLE.
     */
    public final void invoke_2() {
        final int i = this.mode;
        final SwipeSettingsActivity swipeSettingsActivity = this.activity;

        switch (i) {
            case 1:
                int i2 = SwipeSettingsActivity.ACTION_NONE;
                View mAdContainerView2 = swipeSettingsActivity.getBinding().adsLay;
                // Checked first, so the view is only touched when its visibility actually changes.
                if (mAdContainerView2.getVisibility() != 8) {
                    mAdContainerView2.setVisibility(8);
                }
                return;

            case 2:
                int i3 = SwipeSettingsActivity.ACTION_NONE;
                View mAdContainerView = swipeSettingsActivity.getBinding().adsLay;
                if (mAdContainerView.getVisibility() != 0) {
                    mAdContainerView.setVisibility(0);
                }
                return;

            default:
                // Mode 0 would also land here if invoke_2 were called directly, since only modes 1
                // and 2 have their own cases.
                swipeSettingsActivity.finish();
        }
    }
}
