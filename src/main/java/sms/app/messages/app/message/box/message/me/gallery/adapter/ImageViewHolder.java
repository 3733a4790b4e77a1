/*
 * Holds a page for an image part, keeping the zoom image binding so LoadMediaCoroutine can load
 * the picture into its image view; the binding's root becomes the item view.
 */
package sms.app.messages.app.message.box.message.me.gallery.adapter;

import sms.app.messages.app.message.box.message.me.binding.ZoomImageBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class ImageViewHolder extends BaseViewHolder {
    private final ZoomImageBinding binding;

    public ImageViewHolder(ZoomImageBinding zoomImageBinding) {
        super(zoomImageBinding.getRootView());
        this.binding = zoomImageBinding;
    }

    public final ZoomImageBinding getBinding() {
        return this.binding;
    }
}
