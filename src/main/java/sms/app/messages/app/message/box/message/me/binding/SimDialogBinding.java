/*
 * Inflates R.layout.default_sim_dialog, checks that two of its children exist by id, and keeps the
 * CardView root and its RecyclerView.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SimDialogBinding implements ViewBinding {

    private final CardView rootView;

    public final RecyclerView simDialogRecycler;

    public SimDialogBinding(CardView cardView, RecyclerView recyclerView) {
        this.rootView = cardView;
        this.simDialogRecycler = recyclerView;
    }

    public final CardView getRootView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static SimDialogBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the inflated root carries no layout params from a container, and
        // there is no bind or attach variant.
        View inflate = layoutInflater.inflate(R.layout.default_sim_dialog, null, false);
        // i always holds the id checked last, so the final exception names whichever lookup
        // failed: R.id.choose_sim_title if the title is absent, otherwise R.id.rv_sim.
        int i = R.id.choose_sim_title;
        // The title only has to exist and be an AppCompatTextView; it is not kept in the binding.
        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.choose_sim_title)) != null) {
            i = R.id.rv_sim;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_sim);
            if (recyclerView != null) {
                return new SimDialogBinding((CardView) inflate, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

}
