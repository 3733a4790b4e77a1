/*
 * A no-argument callback for BlockingActivity whose behaviour is chosen by the integer type given
 * at construction. Type 0 inflates the blocking layout and builds its PreferencesBinding,
 * returning that binding from invoke. Every other type runs performAction and returns Unit. Types
 * 1 and 2 hide or show the ad container. Any other value leaves the screen, either by finishing or
 * by opening HomeActivity.
 */
package sms.app.messages.app.message.box.message.me.blocking2;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.PreferencesBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.common.customviews.PreferenceView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.ads.inlist.MessageIntentsKt;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

public final class BlockingScreenAction extends Lambda implements Function0 {
    public final BlockingActivity activity;
    /**
     * Selects the branch taken in both invoke and performAction. It never changes after
     * construction.
     */
    public final int type;

    public BlockingScreenAction(BlockingActivity blockingActivity, int i) {
        super(0);
        this.type = i;
        this.activity = blockingActivity;
    }

    @Override
    public final Object invoke() {
        // Only case 0 returns something other than Unit, so callers using type 0 must treat the
        // result as the binding.
        switch (this.type) {
            case 0:
                // Inflated with no parent and not attached. The caller decides where the returned
                // root view goes.
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_blocking, null, false);
                // i always holds the id of the view currently being looked up. If a lookup comes
                // back null, the exception at the end can name the exact missing id.
                int i = R.id.adsLay;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findRequiredView(inflate, R.id.adsLay);
                if (frameLayout != null) {
                    i = R.id.cl_conv_click;
                    // This view is checked for presence but is not passed to the binding.
                    if (((ConstraintLayout) ViewFinder.findRequiredView(inflate, R.id.cl_conv_click)) != null) {
                        i = R.id.clDrop;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findRequiredView(inflate, R.id.clDrop);
                        if (constraintLayout != null) {
                            i = R.id.divider;
                            View findRequiredView = ViewFinder.findRequiredView(inflate, R.id.divider);
                            if (findRequiredView != null) {
                                i = R.id.drop;
                                PreferenceView preferenceView = (PreferenceView) ViewFinder.findRequiredView(inflate, R.id.drop);
                                if (preferenceView != null) {
                                    i = R.id.ivPro;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findRequiredView(inflate, R.id.ivPro);
                                    if (appCompatImageView != null) {
                                        // The inflated root is itself the ConstraintLayout. It is
                                        // passed twice to the binding, as both the first and the
                                        // seventh argument.
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                        i = R.id.rv_conversations;
                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findRequiredView(inflate, R.id.rv_conversations);
                                        if (recyclerView != null) {
                                            i = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewFinder.findRequiredView(inflate, R.id.toolbar);
                                            if (toolbar != null) {
                                                i = R.id.toolbarSubtitle;
                                                MessagesTextView messagesTextView = (MessagesTextView) ViewFinder.findRequiredView(inflate, R.id.toolbarSubtitle);
                                                if (messagesTextView != null) {
                                                    i = R.id.toolbarTitle;
                                                    MessagesTextView messagesTextView2 = (MessagesTextView) ViewFinder.findRequiredView(inflate, R.id.toolbarTitle);
                                                    if (messagesTextView2 != null) {
                                                        i = R.id.tv_no_block_list;
                                                        MessagesTextView messagesTextView3 = (MessagesTextView) ViewFinder.findRequiredView(inflate, R.id.tv_no_block_list);
                                                        if (messagesTextView3 != null) {
                                                            // Reached only when all ten looked-up views are
                                                            // non-null. Any null breaks out of the nesting and
                                                            // goes to the throw below.
                                                            return new PreferencesBinding(constraintLayout2, frameLayout, constraintLayout, findRequiredView, preferenceView, appCompatImageView, constraintLayout2, recyclerView, toolbar, messagesTextView, messagesTextView2, messagesTextView3);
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
                // getResourceName turns the failing id held in i into its resource name. For
                // example, a missing toolbar reports the toolbar id name rather than a raw number.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            case 1:
                // Cases 1, 2 and default are identical here. The real distinction happens in
                // performAction, which switches on type again.
                performAction();
                return Unit.INSTANCE;
            case 2:
                performAction();
                return Unit.INSTANCE;
            default:
                performAction();
                return Unit.INSTANCE;
        }
    }

    /**
     * Type 0 has no case of its own in this method and falls into the default branch. Calling it
     * with type 0 would leave the screen instead of building a binding.
     */
    public final void performAction() {
        int i = this.type;
        BlockingActivity blockingActivity = this.activity;
        switch (i) {
            case 1:
                int i2 = BlockingActivity.REQUEST_CODE_DEFAULT;
                View adsLay = blockingActivity.getBinding().adsLay;
                Intrinsics.checkNotNullExpressionValue(adsLay, "adsLay");
                // 8 is View.GONE. The check skips a redundant visibility change when the container
                // is already gone.
                if (adsLay.getVisibility() != 8) {
                    adsLay.setVisibility(8);
                    return;
                }
                return;
            case 2:
                int i3 = BlockingActivity.REQUEST_CODE_DEFAULT;
                View adsLay2 = blockingActivity.getBinding().adsLay;
                Intrinsics.checkNotNullExpressionValue(adsLay2, "adsLay");
                // 0 is View.VISIBLE. The container is made visible only if it is currently
                // invisible or gone.
                if (adsLay2.getVisibility() != 0) {
                    adsLay2.setVisibility(0);
                    return;
                }
                return;
            default:
                // If the app is the default SMS app, the activity simply closes. Otherwise
                // HomeActivity is started, and this activity is not finished.
                if (MessageIntentsKt.isDefaultSmsApp(blockingActivity)) {
                    blockingActivity.finish();
                    return;
                } else {
                    blockingActivity.startActivity(new Intent(blockingActivity, HomeActivity.class), null);
                    return;
                }
        }
    }
}
