/*
 * Gives DefaultSimActivity one no-argument function type whose behaviour is fixed by the integer
 * tag passed at construction. For tag 0, invoke inflates the default-SIM layout, checks that each
 * required child view is present and returns a RecyclerBinding built from them. For every other
 * tag, invoke runs performAction, which changes the ad container's visibility or finishes the
 * activity, and then returns Unit.
 */
package sms.app.messages.app.message.box.message.me.defaultsim;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.binding.ToolbarBinding;
import sms.app.messages.app.message.box.message.me.binding.RecyclerBinding;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim.DefaultSimActivity;

/**
 * Lambda shared by DefaultSimActivity: 0 inflates the screen binding, 1 hides the ad container,
 * 2 shows it, any other value closes the screen.
 */
public final class DefaultSimAction extends Lambda implements Function0 {
    /**
     * Set once in the constructor; both invoke and performAction branch on it.
     */
    public final int switching_field;
    public final DefaultSimActivity activity;

    public DefaultSimAction(DefaultSimActivity defaultSimActivity, int i) {
        // Arity 0 matches the Function0 interface, so invoke takes no arguments.
        super(0);
        this.switching_field = i;
        this.activity = defaultSimActivity;
    }

    /**
     * Reached from invoke for tags other than 0; called directly with tag 0, it would fall into
     * the default branch and finish the activity.
     */
    public final void performAction() {
        switch (this.switching_field) {
            case 1:
                int i = DefaultSimActivity.ADS_FLAG;
                View view = this.activity.getBinding().container;
                NullChecks.checkValueNotNull(view, "adsLay");
                // 8 is View.GONE, so a container that is already gone is left alone and repeated
                // calls do nothing.
                if (view.getVisibility() != 8) {
                    view.setVisibility(8);
                    return;
                }
                return;
            case 2:
                int i2 = DefaultSimActivity.ADS_FLAG;
                View view2 = this.activity.getBinding().container;
                NullChecks.checkValueNotNull(view2, "adsLay");
                // 0 is View.VISIBLE; like the hide case, it only writes when the state actually
                // changes.
                if (view2.getVisibility() != 0) {
                    view2.setVisibility(0);
                    return;
                }
                return;
            default:
                this.activity.finish();
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                // A null parent with attachToRoot false leaves the inflated root detached, for the
                // binding to own.
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.activity_default_sim, (ViewGroup) null, false);
                // i always holds the id currently being looked up, so the exception can name the
                // first view that was missing.
                int i = R.id.adsLay;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findRequiredView(inflate, R.id.adsLay);
                if (frameLayout != null) {
                    i = R.id.cl_sim_change;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findRequiredView(inflate, R.id.cl_sim_change);
                    if (constraintLayout != null) {
                        i = R.id.contentView;
                        ScrollView scrollView = (ScrollView) ViewFinder.findRequiredView(inflate, R.id.contentView);
                        if (scrollView != null) {
                            i = R.id.rv_defaultSim;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findRequiredView(inflate, R.id.rv_defaultSim);
                            if (recyclerView != null) {
                                i = R.id.toolbar_container;
                                View findRequiredView = ViewFinder.findRequiredView(inflate, R.id.toolbar_container);
                                if (findRequiredView != null) {
                                    // cl_sim_change and contentView are only checked for presence
                                    // and are not stored; the cast means the layout root must be a
                                    // ConstraintLayout.
                                    return new RecyclerBinding((ConstraintLayout) inflate, frameLayout, recyclerView, ToolbarBinding.bind(findRequiredView));
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; if rv_defaultSim were missing, the
                // message would end with the resource name of R.id.rv_defaultSim.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            // Unit.INSTANCE is Kotlin's "no value" result, which Function0 callers expect from an
            // action.
            case 1:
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
}
