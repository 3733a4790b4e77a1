/*
 * Holds the binding of one attachment thumbnail. Its root is the item view, and
 * ScheduledImagesAdapter reaches the image view through getBinding to load the attachment into it.
 */
package sms.app.messages.app.message.box.message.me.schedule3;

import sms.app.messages.app.message.box.message.me.binding.ScheduledImageItemBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

/**
 * View holder for one image attachment of a scheduled message.
 */
public final class ScheduledImageViewHolder extends BaseViewHolder {

    private final ScheduledImageItemBinding binding;

    public ScheduledImageViewHolder(ScheduledImageItemBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }


    public final ScheduledImageItemBinding getBinding() {
        return binding;
    }

}
