/*
 * Holds the view binding of one drawer menu row, so callers can reach the row's child views
 * through getBinding.
 */
package sms.app.messages.app.message.box.message.me.navdrawer;

import sms.app.messages.app.message.box.message.me.databinding.NavDrawerMenuBinding;
import sms.app.messages.app.message.box.message.me.recycler.RecyclerViewHolder;

/**
 * Holder of one drawer menu row.
 */
public final class NavigationMenuViewHolder extends RecyclerViewHolder {
    private final NavDrawerMenuBinding binding;

    public NavigationMenuViewHolder(NavDrawerMenuBinding binding) {
        // The binding's root view becomes the holder's item view, which the list lays out and
        // recycles.
        super(binding.getRoot());
        this.binding = binding;
    }

    public final NavDrawerMenuBinding getBinding() {
        return this.binding;
    }
}
