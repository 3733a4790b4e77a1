/*
 * Holds the view binding of the drawer's section title row, so callers can reach its child views
 * through getBinding.
 */
package sms.app.messages.app.message.box.message.me.navdrawer;

import sms.app.messages.app.message.box.message.me.databinding.NavDrawerOtherTitleBinding;
import sms.app.messages.app.message.box.message.me.recycler.RecyclerViewHolder;

/**
 * Holder of the drawer's section title row.
 */
public final class NavigationTitleViewHolder extends RecyclerViewHolder {
    private final NavDrawerOtherTitleBinding binding;

    public NavigationTitleViewHolder(NavDrawerOtherTitleBinding binding) {
        // The binding's root view is passed up as the holder's item view, which the list lays out
        // and recycles.
        super(binding.getRoot());
        this.binding = binding;
    }

    public final NavDrawerOtherTitleBinding getBinding() {
        return this.binding;
    }
}
