/*
 * Holds a BlockedListItemBinding for one row, handing its root view to BaseViewHolder and keeping
 * the same binding for later access through getBinding. It adds no behaviour of its own; filling
 * the row's views is left to whoever holds the binding.
 */
package sms.app.messages.app.message.box.message.me.selection;

import sms.app.messages.app.message.box.message.me.binding.BlockedListItemBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class ListAdViewHolder extends BaseViewHolder {
    private final BlockedListItemBinding binding;

    public ListAdViewHolder(BlockedListItemBinding imageTextBinding) {
        super(imageTextBinding.getRootView());
        this.binding = imageTextBinding;
    }

    /**
     * Returns the binding given to the constructor, so callers reach the row views without looking
     * them up again.
     */
    public final BlockedListItemBinding getBinding() {
        return this.binding;
    }
}
