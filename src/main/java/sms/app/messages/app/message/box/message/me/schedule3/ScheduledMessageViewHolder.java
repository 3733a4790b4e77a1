/*
 * Holds the binding of one scheduled message row. Its root is the item view, and
 * ScheduleMessageAdapter reads the avatars, texts and attachment list through getBinding on each
 * bind.
 */
package sms.app.messages.app.message.box.message.me.schedule3;

import sms.app.messages.app.message.box.message.me.binding.ScheduledMessageItemBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

/**
 * View holder for a scheduled message row.
 */
public final class ScheduledMessageViewHolder extends BaseViewHolder {

    private final ScheduledMessageItemBinding binding;

    public ScheduledMessageViewHolder(ScheduledMessageItemBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }


    public final ScheduledMessageItemBinding getBinding() {
        return binding;
    }

}
