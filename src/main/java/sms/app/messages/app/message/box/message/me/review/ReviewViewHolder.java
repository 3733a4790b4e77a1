/*
 * Wraps a ReviewItemBinding so the adapter can reach a row's views; the superclass receives the
 * binding's ConstraintLayout root as the item view.
 */
package sms.app.messages.app.message.box.message.me.review;

import sms.app.messages.app.message.box.message.me.binding2.ReviewItemBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class ReviewViewHolder extends BaseViewHolder {
    private final ReviewItemBinding binding;

    public ReviewViewHolder(ReviewItemBinding binding) {
        super(binding.getRootLayout());
        this.binding = binding;
    }

    public final ReviewItemBinding getBinding() {
        return this.binding;
    }
}
