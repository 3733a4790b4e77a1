/*
 * One zero-argument function whose behaviour is picked by mode. Mode 0 inflates activity_starred
 * and returns a ListMessagesBinding. Every other mode calls runAction and returns Unit. runAction
 * works on the binding returned by getBinding, while mode 0 needs only the activity's layout
 * inflater.
 */
package sms.app.messages.app.message.box.message.me.starred.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.ListMessagesBinding;
import sms.app.messages.app.message.box.message.me.binding.ToolbarBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity;

public final class StarredBindingLambda extends Lambda implements Function0 {
    /**
     * Chooses the branch in both invoke and runAction; any value other than 0, 1 or 2 falls to the
     * default branch of each switch.
     */
    public final int mode;
    public final StarredActivity activity;

    public StarredBindingLambda(StarredActivity starredActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = starredActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        StarredActivity starredActivity = this.activity;
        switch (i) {
            case 0:
                // Inflates the starred screen and binds its views, failing on the first missing one
                View inflate = starredActivity.getLayoutInflater().inflate(R.layout.activity_starred, null, false);
                // i2 always holds the ID currently being looked up, so when a lookup returns null
                // it still names that view; e.g. if rv_starred_msg_list is absent, i2 is
                // R.id.rv_starred_msg_list when control reaches the throw.
                int i2 = R.id.adsLay;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, i2);
                if (frameLayout != null) {
                    i2 = R.id.cl_content_view;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflate, i2);
                    if (constraintLayout != null) {
                        i2 = R.id.empty;
                        MessagesTextView messagesTextView = (MessagesTextView) ViewFinder.findChildViewById(inflate, i2);
                        if (messagesTextView != null) {
                            i2 = R.id.rv_starred_msg_list;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, i2);
                            if (recyclerView != null) {
                                i2 = R.id.toolbar;
                                View toolbar = ViewFinder.findChildViewById(inflate, i2);
                                if (toolbar != null) {
                                    // The inflated root is cast to ConstraintLayout, so the
                                    // layout's root view must be of that type, and the toolbar
                                    // view is bound through ToolbarBinding.bind.
                                    return new ListMessagesBinding((ConstraintLayout) inflate, frameLayout, messagesTextView, recyclerView, ToolbarBinding.bind(toolbar));
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the five lookups returned null, and the resource name
                // of i2 makes the exception name that view.
                String resourceName = inflate.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            // Modes 1, 2 and any other value take the same path here, because runAction switches
            // on mode again to decide what to do.
            case 1:
                runAction();
                return Unit.INSTANCE;
            case 2:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }

    // 1 hides the ads container, 2 shows it, anything else closes the screen
    public final void runAction() {
        int i = this.mode;
        StarredActivity starredActivity = this.activity;
        switch (i) {
            case 1:
                int i3 = StarredActivity.INITIAL_INDEX;
                View view = starredActivity.getBinding().adsLay;
                Intrinsics.checkNotNullExpressionValue(view, "adsLay");
                // 8 is View.GONE, and the check skips a redundant setVisibility call when the
                // container is already hidden.
                if (view.getVisibility() != 8) {
                    view.setVisibility(8);
                }
                return;
            case 2:
                int i4 = StarredActivity.INITIAL_INDEX;
                View view2 = starredActivity.getBinding().adsLay;
                Intrinsics.checkNotNullExpressionValue(view2, "adsLay");
                // 0 is View.VISIBLE, with the same guard against setting a visibility the view
                // already has.
                if (view2.getVisibility() != 0) {
                    view2.setVisibility(0);
                }
                return;
            default:
                // Mode 0 would also land here, but invoke never calls runAction for mode 0.
                starredActivity.finish();
                return;
        }
    }
}
