/*
 * Holds a ConstraintTextBinding, uses its root view as the item view and exposes the binding, so
 * callers set its views directly.
 */
package sms.app.messages.app.message.box.message.me.navdrawer;

import sms.app.messages.app.message.box.message.me.binding.ConstraintTextBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class SimpleViewHolder extends BaseViewHolder {
    private final ConstraintTextBinding binding;

    public SimpleViewHolder(ConstraintTextBinding constraintTextBinding) {
        super(constraintTextBinding.getRootView());
        this.binding = constraintTextBinding;
    }

    public final ConstraintTextBinding getBinding() {
        return this.binding;
    }
}
