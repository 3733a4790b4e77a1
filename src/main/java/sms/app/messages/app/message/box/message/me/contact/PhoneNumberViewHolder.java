/*
 * Adapts a RadioPreferenceBinding to a BaseViewHolder with the binding's root as the item view.
 * PhoneNumberAdapter casts its holders to this type and reaches the radio preference view through
 * getBinding.
 */
package sms.app.messages.app.message.box.message.me.contact;

import sms.app.messages.app.message.box.message.me.binding.RadioPreferenceBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class PhoneNumberViewHolder extends BaseViewHolder {
    private final RadioPreferenceBinding binding;

    public PhoneNumberViewHolder(RadioPreferenceBinding radioPreferenceBinding) {
        super(radioPreferenceBinding.getRootView());
        this.binding = radioPreferenceBinding;
    }

    public final RadioPreferenceBinding getBinding() {
        return binding;
    }
}
