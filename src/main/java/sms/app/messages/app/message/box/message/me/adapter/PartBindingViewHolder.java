/*
 * Row holder for an ImageFrameBinding: the binding's root becomes the holder's item view, and the
 * binding is kept for getBinding to spare repeated view lookups.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import sms.app.messages.app.message.box.message.me.binding.ImageFrameBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class
PartBindingViewHolder extends BaseViewHolder {
    private final ImageFrameBinding binding;

    public PartBindingViewHolder(ImageFrameBinding imageFrameBinding) {
        super(imageFrameBinding.getRootView());
        this.binding = imageFrameBinding;
    }

    public final ImageFrameBinding getBinding() {
        return this.binding;
    }
}
